package cs015.geom;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

/**
 * Superclass for all arbitrary shape classes.
 */
abstract class ArbitraryShape extends RectangularShape{
    /**
     * The path is the only geometry this shape keeps. Every bounds, contains and iterator query
     * goes to it, so getX, getY, getWidth and getHeight report the built outline's bounds, not the
     * values last passed to setFrame.
     */
    private GeneralPath _path;

    /**
     * Creates an empty <code>ArbitraryShape</code>.
     */
    ArbitraryShape(){
        // A new GeneralPath has no points, so until setFrame first runs the bounds are a zero-size
        // rectangle and isEmpty is true.
        _path=new GeneralPath();
    }

    /* (non-Javadoc)
     * @see RectangularShape#getHeight()
     */
    public double getHeight(){
        return _path.getBounds2D().getHeight();
    }

    /* (non-Javadoc)
     * @see RectangularShape#getWidth()
     */
    public double getWidth(){
        return _path.getBounds2D().getWidth();
    }

    /* (non-Javadoc)
     * @see RectangularShape#getX()
     */
    public double getX(){
        return _path.getBounds2D().getX();
    }

    /* (non-Javadoc)
     * @see RectangularShape#getY()
     */
    public double getY(){
        return _path.getBounds2D().getY();
    }

    /* (non-Javadoc)
     * @see RectangularShape#isEmpty()
     */
    public boolean isEmpty(){
        return _path.getBounds2D().isEmpty();
    }

    /* (non-Javadoc)
     * @see RectangularShape#setFrame(double,double,double,double)
     */
    public void setFrame(double x,double y,double w,double h){
        // This is the only place the geometry changes. The whole path is replaced by the outline
        // that the subclass's createPath builds.
        _path=createPath(x,y,w,h);
    }

    /**
     * Returns a new path defined by the given parameters.
     * @param x X coordinate of the new path.
     * @param y Y coordinate of the new path.
     * @param w Width of the bounding box of the new path.
     * @param h Height of the bounding box of the new path.
     * @return New polygon
     */
    public abstract GeneralPath createPath(double x,double y,double w,double h);

    /* (non-Javadoc)
     * @see RectangularShape#contains(double,double)
     */
    public boolean contains(double x,double y){
        return _path.contains(x,y);
    }

    /* (non-Javadoc)
     * @see RectangularShape#contains(double,double,double,double)
     */
    public boolean contains(double x,double y,double w,double h){
        return _path.contains(x,y,w,h);
    }

    /* (non-Javadoc)
     * @see RectangularShape#getBounds2D()
     */
    public Rectangle2D getBounds2D(){
        return _path.getBounds2D();
    }

    /* (non-Javadoc)
     * @see RectangularShape#getPathIterator(AffineTransform)
     */
    public PathIterator getPathIterator(AffineTransform at){
        return _path.getPathIterator(at);
    }

    /* (non-Javadoc)
     * @see RectangularShape#intersects(double,double,double,double)
     */
    public boolean intersects(double x,double y,double w,double h){
        return _path.intersects(x,y,w,h);
    }
}
