package cs015.labs.TetrisSupport.PrettyTetris;

import cs015.labs.TetrisSupport.TetrisBoard;
import cs015.labs.TetrisSupport.TetrisPiece;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A specific type of piece that is like the 
 * ColorTetrisPiece class but with linking colored squares.
 */
public class LinkedTetrisPiece extends ColorTetrisPiece {

    public LinkedTetrisPiece(TetrisBoard myBoard) {
        super(myBoard);
    }
    
    /**
     * Constructs a new Piece based on the Points in myLocations. The squares are
     * the same color (without shading) and are linked.
     * @param myLocations the Points for feeding information into the makePiece class for making a new piece
     * @param myCenterPoint the Point designating center point of the rotation of the LinkedTetrisPiece
     * @param myRotatable the boolean value stating whether the LinkedTetrisPiece is rotatable or not
     */
    @Override
    public void makePiece(Point[] myLocations, Point myCenterPoint, boolean myRotatable) {
        // The parent call fills _squares first. Every square is then replaced below, so this call
        // has to come before the loops.
        super.makePiece(myLocations, myCenterPoint, myRotatable);
        _fillColor = super.findColor(myLocations);
        Rectangle bounds = getBounds();
        // Sized to bounds.x + width by bounds.y + height so that absolute square coordinates index
        // it directly. If bounds.x is 3 and width is 2, there are 5 columns, indices 0 to 4. A
        // square with a negative coordinate would throw here.
        boolean[][] occupied = new boolean[bounds.width+bounds.x][bounds.height+bounds.y];

        for(int i = 0; i < _squares.length; i++) {
            occupied[_squares[i].getLocation().x][_squares[i].getLocation().y] = true;
        }
        
        // An edge is drawn only where the neighbouring cell is not part of this piece. Two squares
        // that share a side both leave it out, so the piece has no interior lines.
        for(int i = 0; i < _squares.length; i++) {
            boolean topEdge, bottomEdge, leftEdge, rightEdge;
            topEdge = bottomEdge = leftEdge = rightEdge = false;
            // check top, bottom, left and right surrounding squares
            if(!checkOccupied(occupied,_squares[i].getLocation().x,_squares[i].getLocation().y -1 )) topEdge = true;
            if(!checkOccupied(occupied,_squares[i].getLocation().x,_squares[i].getLocation().y + 1)) bottomEdge = true;
            if(!checkOccupied(occupied,_squares[i].getLocation().x - 1,_squares[i].getLocation().y)) leftEdge = true;
            if(!checkOccupied(occupied, _squares[i].getLocation().x + 1,_squares[i].getLocation().y)) rightEdge = true;
            // Every square becomes a LinkedTetrisSquare. rotate() below casts each square to that
            // type and depends on this.
            _squares[i] = new LinkedTetrisSquare(_squares[i].getLocation(), _fillColor, _frameColor,topEdge,bottomEdge,leftEdge,rightEdge);
            
        }
    }
    
    /**
     * Returns a boolean that corresponds to whether or not a possible square on the board
     * in which exist the x and y coordinates and the boolean array occupied was occupied or not
     * defaults to false if outside of bounds
     * @param occupied the array of booleans that represent squares which are or are not occupied in the boundary
     * @param px the x position at which the boolean is meant to be found
     * @param py the y position at which the boolean is meant to be found
     * @return a boolean representing whether or not the square in the boolean array martix at the 
     * x and y positions given as parameters of the method were marked with true or false
     */
    private boolean checkOccupied(boolean[][] occupied, int px, int py) {
        // Cells outside the array count as empty, so an edge is drawn there. occupied[0] is read
        // only after px has passed the bounds check, which means the array has at least one
        // column.
        if(px < 0 || px >= occupied.length || py < 0 || py >= occupied[0].length) return false;
        if(occupied[px][py]) return true;
        return false;
    }
    
    /**
     * Rotates the LinkedTetrisPiece if possible by asking its ColorTetrisPiece parent
     * to rotate and then rotating the edges of each square. Returns true if rotated
     * and false if it was not able to rotate in the space that it's currently in.
     * @return true if the LinkedTetrisPiece was successfully rotated and false if it was unable to do so, or was prevented from doing so
     */
    @Override
    public boolean rotate() {
        // Edge flags turn only after the parent rotation has succeeded. A failed rotation
        // therefore leaves the flags matching the unmoved squares.
        boolean success = super.rotate();
        if(!success) return false;
        for(int i = 0; i < _squares.length ; i++) {
            ((LinkedTetrisSquare) _squares[i]).rotate();
        }
        return true;
    }
    
    /** Returns a new LinkedTetrisPiece that duplicates this one.
     * @return a new LinkedTetrisPiece that is a copy of the one upon which it was called.
     */
    @Override
    public TetrisPiece copy() {
        // Builds the copy without makePiece, so edge flags are not recomputed here. They come from
        // the squares given to setSquares.
        LinkedTetrisPiece newCopy = new LinkedTetrisPiece(_board);
        newCopy.setSquares(_squares);
        newCopy._location = _location;
        newCopy._centerPoint = _centerPoint;
        newCopy.setLevel(_level);
        return newCopy;
    }

}
