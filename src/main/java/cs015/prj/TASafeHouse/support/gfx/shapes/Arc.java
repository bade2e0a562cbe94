package cs015.prj.TASafeHouse.support.gfx.shapes;

import java.awt.geom.Arc2D;

/**
 * Arc wrapper. Arc-specific setters edit the same Arc2D that Shape fills and draws.
 */
public class Arc extends Shape {

    private Arc2D.Double _arc;

    public Arc() {

        super(new Arc2D.Double());

        // Typed alias of the inherited _shape, so both names refer to one object.
        _arc = (Arc2D.Double) _shape;

    }

    public boolean containsAngle(double angle) {
        return _arc.containsAngle(angle);
    }

    public double getAngleExtent() {
        return _arc.getAngleExtent();
    }

    public void setAngleExtent(double angle) {
        _arc.setAngleExtent(angle);
    }

    public double getAngleStart() {
        return _arc.getAngleStart();
    }

    public void setAngleStart(double angle) {
        _arc.setAngleStart(angle);
    }

    public ArcType getArcType() {
        return ArcType.getAsArcType(_arc.getArcType());
    }

    public void setArcType(ArcType type) {
        _arc.setArcType(type.getValue());
    }

    /**
     * Java-friendly names for the Arc2D closure types: open, chord or pie.
     */
    public static enum ArcType {

        OPEN(Arc2D.OPEN), CHORD(Arc2D.CHORD), PIE(Arc2D.PIE);

        private final int _type;

        private ArcType(int type) {
            _type = type;
        }

        /**
         * Get an integer (that Java understands) that represents this arc
         * type. The result of this function is suitable for use with
         * {@link java.awt.geom.Arc2D} intended to take an int representing this
         * value.
         *
         * @return - the type in a format Java will understand
         */
        public int getValue() {
            return _type;
        }

        /**
         * Any int that is not one of the three Arc2D constants maps to OPEN.
         */
        public static ArcType getAsArcType(int type) {

            if (type == Arc2D.OPEN)
                return OPEN;
            else if (type == Arc2D.CHORD)
                return CHORD;
            else if (type == Arc2D.PIE)
                return PIE;

            return OPEN;

        }

    }


}
