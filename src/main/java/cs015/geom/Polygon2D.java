package cs015.geom;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * The base class of all Polygon shape classes.
 */
public abstract class Polygon2D{

    /**
     * Class that represents a fixed number of equally sided polygons with
     * values stored as <code>double</code>s.
     */
    public static class Double extends ArbitraryShape{
        private int _sides;
        private double _centroidX;
        private double _centroidY;

        /**
         * Creates a <code>Polygon2D.Double</code> with the desired number of
         * sides
         * @param sides Number of sides.
         */
        public Double(int sides){
            // Fewer than three sides cannot enclose an area, so smaller counts are raised to
            // three. setSides applies the same rule.
            if(sides<3){
                _sides=3;
            } else{
                _sides=sides;
            }
        }

        /* (non-Javadoc)
         * @see ArbitraryShape#createPath(double,double,double,double)
         */
        public GeneralPath createPath(double x,double y,double w,double h){
            // The outline is built at a fixed size. Only its proportions matter, because the scale
            // step below stretches it to fill w by h.
            float sideLength=1000;
            GeneralPath path=new GeneralPath();

            float[] xPoints=new float[_sides];
            float[] yPoints=new float[_sides];

            // First two vertices of polygon, default approach
            // (0,0)
            // +
            // | \
            // |___\(sideLength,0)
            xPoints[0]=0f;
            yPoints[0]=0f;
            xPoints[1]=sideLength;
            yPoints[1]=0f;

            // Angle between two lines in Radians made by any three points on
            // the shape
            //   *       <- P3
            //  / \
            // *___*      <- P1, P2
            double angle=(1-2.0/_sides)*Math.PI;

            // Loop and draw all vertices of the polygon
            for(int i=2;i<_sides;i++){
                // Each vertex lies one side length from the previous one, since the cosine and
                // sine terms are multiplied by the same sideLength.
                xPoints[i]=
                        (float)(xPoints[i-1]+
                        Math.pow(-1,i+1)*sideLength*Math.cos(angle*(i-1)));
                yPoints[i]=
                        (float)(yPoints[i-1]+
                        Math.pow(-1,i)*sideLength*Math.sin(angle*(i-1)));
            }

            path.moveTo(xPoints[0],yPoints[0]);
            for(int i=1;i<_sides;i++){
                path.lineTo(xPoints[i],yPoints[i]);
            }
            path.closePath();

            // rotate the polygon
            AffineTransform trans=
                    AffineTransform.getRotateInstance(angle,
                            path.getBounds2D().getCenterX(),
                            path.getBounds2D().getCenterY());
            path.transform(trans);

            // scale the polygon to the desired dimensions
            trans=AffineTransform.getScaleInstance(w/path.getBounds2D().getWidth(),
                    h/path.getBounds2D().getHeight());
            path.transform(trans);

            // move the polygon into position
            trans=AffineTransform.getTranslateInstance(x-path.getBounds2D().getMinX(),
                    y-path.getBounds2D().getMinY());
            path.transform(trans);


            // reset the center (centroid) in case it was moved
            PathIterator iter=path.getPathIterator(null);
            _centroidY=0;
            _centroidX=0;
            double[] seg=new double[6];
            int count=0;
            while(iter.currentSegment(seg) != PathIterator.SEG_CLOSE){
                _centroidX+=seg[0];
                _centroidY+=seg[1];
                count++;
                iter.next();
            }
            // count equals _sides here, one moveTo plus _sides - 1 lineTo, so it is at least
            // three.
            _centroidX/=count;
            _centroidY/=count;

            return path;
        }

        /* (non-Javadoc)
         * @see ArbitraryShape#getCenterX()
         */
        public double getCenterX(){
            // Returns the vertex average stored by the last createPath call. It is zero until
            // setFrame has run once.
            return _centroidX;
        }

        /* (non-Javadoc)
         * @see ArbitraryShape#getCenterY()
         */
        public double getCenterY(){
            return _centroidY;
        }

        /**
         * Returns the current number of sides of the <code>Polygon2D.Double</code>.
         * @return The current number of sides of the <code>Polygon2D.Double</code>.
         */
        public int getSides(){
            return _sides;
        }

        /**
         * Sets the number of sides for the <code>Polygon2D.Double</code>. This
         * method updates the shape by forcing a redraw of the polygon using the
         * current dimensions of the bounding rectangle (x, y, width, and
         * height).
         * @param sides  The new number of sides for the
         *        <code>Polygon2D.Double</code>.
         */
        public void setSides(int sides){
            if(sides<3){
                _sides=3;
            } else{
                _sides=sides;
            }
            // Rebuilds the outline inside the current bounds, so the polygon with the new side
            // count fills the same box.
            setFrame(getX(),getY(),getWidth(),getHeight());
        }
    }
}
