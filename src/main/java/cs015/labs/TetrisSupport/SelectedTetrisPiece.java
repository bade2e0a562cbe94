/*
 * Keeps the one falling piece of a board and refuses every move while it is stopped, repainting
 * only the area a move touches. A piece must be given through setPiece and then start must be
 * called before moves are accepted; stop, or setting a null piece, blocks them again. When remote
 * controlled, the piece is held stopped, but start still clears the stopped flag so move calls go
 * through. The forwarder is kept here and handed to each new piece, and speed and level calls do
 * nothing while no piece is set.
 */
package cs015.labs.TetrisSupport;

import cs015.labs.TetrisSupport.Net.RemoteController;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class SelectedTetrisPiece {

    ///////////////////////////////////////////////////////////////////
    // private data

    private TetrisBoard _board;                 // tetris board that this piece drops on to
    private TetrisPiece _currentPiece;          // current tetris piece selected
    private boolean _stopped;                   // true if current piece stopped
    private boolean _remoteControlled;          // true if controlled remotely

    private RemoteController _commandForwarder;

    ///////////////////////////////////////////////////////////////////
    // constructor

    public SelectedTetrisPiece(TetrisBoard myBoard, TetrisPiece myPiece) {
        _board = myBoard;
        _currentPiece = myPiece;
        // Starts stopped, so every move is refused until start is called.
        _stopped = true;
        _remoteControlled = false;
    }


    ///////////////////////////////////////////////////////////////////
    // operations
    public boolean setPiece (TetrisPiece newPiece) {
        // if the piece is null, it's okay!
        _currentPiece = newPiece;

        if (_currentPiece == null) {
            // make the piece be stopped!
            _stopped = true;
            return true;
        } else {
            // the new piece is not null! If any of the squares already exist
            // where the piece would be placed, indicate that we can't put the 
            // piece on the board, and... don't!
            TetrisSquare[] squares = newPiece.getSquares();    // squares of current piece

            // A single occupied square rejects the whole placement; a piece with no squares always
            // passes.
            for (int i = 0; i < squares.length; i++) {
                Point location = squares[i].getLocation();
                if (!_board.isAvailable(location))
                    return false;
            }

            // A remote-controlled piece is kept stopped here, and start also skips starting it, so
            // it moves only through calls made on this object.
            if (_remoteControlled)
                _currentPiece.stop();

            // Passes the forwarder even if none has been set yet, in which case the piece gets
            // null.
            _currentPiece.setCommandForwarder(_commandForwarder);

            return true;
        }
    }

    public boolean moveLeft() {
        if (_stopped)
            return false;

        // Bounds from before and after the move are united so one repaint covers both the cells
        // left behind and the cells now filled; the repaint happens even when the move fails.
        Rectangle oldBounds = _currentPiece.getPaintBounds();
        boolean success = _currentPiece.moveLeft();
        Rectangle newBounds = _currentPiece.getPaintBounds();

        _board.repaint(oldBounds.union(newBounds));

        return success;
    }

    public boolean moveRight() {
        if (_stopped)
            return false;

        Rectangle oldBounds = _currentPiece.getPaintBounds();
        boolean success = _currentPiece.moveRight();
        Rectangle newBounds = _currentPiece.getPaintBounds();

        _board.repaint(oldBounds.union(newBounds));

        return success;
    }

    public boolean moveDown() {
        if (_stopped)
            return false;

        Rectangle oldBounds = _currentPiece.getPaintBounds();
        boolean success = _currentPiece.moveDown();
        Rectangle newBounds = _currentPiece.getPaintBounds();

        _board.repaint(oldBounds.union(newBounds));

        return success;
    }

    public boolean rotate() {
        if (_stopped)
            return false;

        Rectangle oldBounds = _currentPiece.getPaintBounds();
        boolean success = _currentPiece.rotate();
        Rectangle newBounds = _currentPiece.getPaintBounds();

        _board.repaint(oldBounds.union(newBounds));

        return success;
    }

    /**
     * Repaints the whole board rather than a union of bounds.
     */
    public void drop() {
        if (_stopped)
            return;

        _currentPiece.drop();
        _board.repaint();
    }

    /**
     * Only needs a piece to exist, not a started one, so speed can change while stopped.
     */
    public void fastSpeed() {
        if (_currentPiece == null)
            return;
        _currentPiece.fastSpeed();
    }

    public void normalSpeed() {
        if (_currentPiece == null)
            return;
        _currentPiece.normalSpeed();
    }

    public Rectangle getBounds() {
        if (_currentPiece == null)
            return null;
        return _currentPiece.getBounds();
    }

    public void draw(Graphics g) {
        if (_currentPiece != null)
            _currentPiece.draw(g);
    }

    public void start () {
        if (_currentPiece == null)
                return;
        // Cleared even when remote controlled, which lets the move methods act without starting
        // the piece itself.
        _stopped = false;
        if (! _remoteControlled)
            _currentPiece.start();
    }

    public void stop () {
        if (_currentPiece == null)
            return;
        // Both flags stop: the stopped flag blocks moves here, and the piece is told to stop too.
        _stopped = true;
        _currentPiece.stop();
    }

    public void setRemoteControlled (boolean myRemoteControlled) {

        _remoteControlled = myRemoteControlled;

        // Turning remote control off does not restart the piece; start must be called again.
        if (_remoteControlled) {
            if (_currentPiece == null)
                return;
            _currentPiece.stop();
        }
    }

    public boolean isRemoteControlled() {
        return _remoteControlled;
    }

    public void setCommandForwarder (RemoteController commandForwarder) {
        // Skips the push when the same forwarder object is passed again.
        if (_commandForwarder != commandForwarder) {
            _commandForwarder = commandForwarder;
            if (_currentPiece != null)
                _currentPiece.setCommandForwarder(_commandForwarder);
        }
    }

    public RemoteController getCommandForwarder() {
        return _commandForwarder;
    }

    public void setLevel(int newLevel) {
        if (_currentPiece == null)
            return;
        _currentPiece.setLevel(newLevel);
    }

    public int getLevel() {
        // Returns -1 when no piece is set.
        if (_currentPiece == null)
            return -1;
        return _currentPiece.getLevel();
    }

} // end SelectedTetrisPiece
