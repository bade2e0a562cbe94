/*
 * Shared port number and one-byte command codes that both ends of a two-player game send each
 * other over a socket.
 */
package cs015.labs.TetrisSupport.Net;

public interface NetConstants
{
    public static final int DEFAULT_PORT = 62885;

    public static final byte RESET_GAME = 0;
    public static final byte STOP_GAME = 1;
    
    public static final byte PIECE_MOVE_DOWN = 8;
    public static final byte PIECE_MOVE_LEFT = 9;
    public static final byte PIECE_MOVE_RIGHT = 10;
    public static final byte PIECE_ROTATE = 11;
}
