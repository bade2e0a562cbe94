/*
 * Links two game instances over one TCP connection on DEFAULT_PORT, either by waiting for a peer
 * in accept() or by dialing one in connect(). Once linked, the local controller piece forwards its
 * moves through the send methods, and each of those writes a single command byte. Meanwhile this
 * thread's run() loop reads the peer's bytes and replays them on the remotely controlled piece or
 * the competition board. A reset carries an eight-byte seed after its command byte. Any read
 * failure or end of stream hands disconnect() to the Swing event thread, which closes the socket,
 * unhooks both pieces and the board, and tells the user why.
 */
package cs015.labs.TetrisSupport.Net;

import cs015.labs.TetrisSupport.CompetitionUpdator;
import cs015.labs.TetrisSupport.GUI.DialogConnectionStatus;
import cs015.labs.TetrisSupport.SelectedTetrisPiece;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class RemoteController extends Thread implements NetConstants
{
    /**
     * Set by disconnect() before it closes the socket, so the reader thread can tell a locally
     * ended link from a failure and does not queue a second disconnect.
     */
    private boolean _disconnected;
    /**
     * Host that connect() dials; accept() does not use it.
     */
    private InetAddress _address;
    /**
     * Listening socket, used only while accept() waits; it is closed right after one peer connects
     * or when stopAccept() is called.
     */
    private ServerSocket _server;
    private Socket _connection;
    private InputStream _inputStream;
    private OutputStream _outputStream;
    private CompetitionUpdator _competitionUpdator;
    /**
     * _controller's own moves are forwarded to the peer; _controlledPiece is driven by the
     * commands run() reads.
     */
    private SelectedTetrisPiece _controller, _controlledPiece;
    private DialogConnectionStatus _dialogConnectionStatus;
    
    /**
     * Only stores the collaborators; no socket is opened until accept() or connect() is called.
     */
    public RemoteController(InetAddress myAddress, CompetitionUpdator competitionUpdator, SelectedTetrisPiece controller, SelectedTetrisPiece controlledPiece)
    {
        _address = myAddress;
        
        _connection = null;
        _inputStream = null;
        _outputStream = null;
        _competitionUpdator = competitionUpdator;
        
        _controller = controller;
        _controlledPiece = controlledPiece;
    }
    
    /**
     * Blocks until a peer connects, then wires this object into the updator and both pieces and
     * starts run(). Returns false if a connection already exists or if any setup step throws, and
     * in that case the connection and streams are left null.
     */
    public boolean accept()
    {
        if (_connection != null)
            return false;
        
        try
        {
            _server = new ServerSocket(DEFAULT_PORT);
            
            _connection = _server.accept();
            stopAccept(); // one connection: free the port for the next accept
            // The streams are buffered, so every send method must flush before the peer sees its
            // byte.
            _inputStream = new BufferedInputStream(_connection.getInputStream());
            _outputStream = new BufferedOutputStream(_connection.getOutputStream());
            // After these three calls the local controller's moves go out through this object and
            // the controlled piece is marked as driven from the peer.
            _competitionUpdator.setRemoteController(this);
            _controller.setCommandForwarder(this);
            _controlledPiece.setRemoteControlled(true);
            _dialogConnectionStatus = new DialogConnectionStatus(this);
            
            _disconnected = false;
            // Starts the reader thread; this comes after the streams are set because run() reads
            // _inputStream at once.
            start();
            
            return true;
        }
        catch (Exception e)
        {
            _connection = null;
            _inputStream = null;
            _outputStream = null;

            return false;
        }
    }
    
    /**
     * Closing the server socket while accept() is blocked makes accept() throw, so accept() then
     * returns false; a failure to close is ignored.
     */
    public void stopAccept()
    {
        if (_server != null)
            try
            {
                _server.close();
            }
            catch (Exception e)
            {
            }
    }
    
    /**
     * Client side of accept(): opens a socket to _address on the same port and does the same
     * wiring. Returns false if already connected or if any step fails.
     */
    public boolean connect()
    {
        if (_connection != null)
            return false;
        
        try
        {
            _connection = new Socket(_address, DEFAULT_PORT);
            _inputStream = new BufferedInputStream(_connection.getInputStream());
            _outputStream = new BufferedOutputStream(_connection.getOutputStream());
            _competitionUpdator.setRemoteController(this);
            _controller.setCommandForwarder(this);
            _controlledPiece.setRemoteControlled(true);
            _dialogConnectionStatus = new DialogConnectionStatus(this);
            
            _disconnected = false;
            start();
            
            return true;
        }
        catch (Exception e)
        {
            _connection = null;
            _inputStream = null;
            _outputStream = null;

            return false;
        }
    }
    
    /**
     * run() reaches this through Disconnector, so it runs on the Swing event thread where the
     * dialog and focus calls belong. The steps are: flag the local close, close the socket, stop
     * both pieces, show a message, then undo the wiring made by accept() or connect() and stop the
     * board.
     */
    public void disconnect(String reason)
    {
        _disconnected = true;

        try
        {
            // If _connection is already null or closing fails, the exception is caught and the
            // cleanup below still runs.
            _connection.shutdownOutput();
            _connection.close();
        }
        catch (Exception e)
        {
        }

        _controller.stop();
        _controlledPiece.stop();
        // The message dialog is modal, so the unhooking below waits until the user dismisses it.
        JOptionPane.showMessageDialog(_competitionUpdator.getTetrisBoardPlayer1(), reason, "Disconnected", JOptionPane.INFORMATION_MESSAGE);
        _connection = null;
        _inputStream = null;
        _outputStream = null;
        _competitionUpdator.setRemoteController(null);
        _controller.setCommandForwarder(null);
        _controlledPiece.setRemoteControlled(false);
        
        _competitionUpdator.stopBoard();
        
        if (_dialogConnectionStatus != null)
            _dialogConnectionStatus.dispose();
        
        _dialogConnectionStatus = null;
        
        _competitionUpdator.getTetrisBoardPlayer1().requestFocus();
    }
    
    /**
     * Sends RESET_GAME and then the seed as eight bytes, most significant first; seed
     * 0x0102030405060708 goes out as 01, 02 … 08. Returns false when not connected or when a write
     * fails.
     */
    public boolean resetGame(long newRandomSeed)
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(RESET_GAME);
            
            _outputStream.flush();
            
            for (int i = 7; i >= 0; i--)
                _outputStream.write((byte) (newRandomSeed >> (i * 8)));
            
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Each sender writes one command byte and flushes it at once; false means there is no
     * connection or the write failed.
     */
    public boolean stopGame()
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(STOP_GAME);
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean moveDown()
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(PIECE_MOVE_DOWN);
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean moveLeft()
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(PIECE_MOVE_LEFT);
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean moveRight()
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(PIECE_MOVE_RIGHT);
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean rotate()
    {
        if (_outputStream == null)
            return false;
        
        try
        {
            _outputStream.write(PIECE_ROTATE);
            _outputStream.flush();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Reader loop that takes one byte per command. read() returns -1 at end of stream, which ends
     * the loop and reports that the peer left.
     */
    public void run()
    {
        int command = -1;
        
        while (true)
        {
            try
            {
                command = _inputStream.read();
            }
            catch (Exception e)
            {
                // A read error after a local disconnect() comes from the closed socket, so only an
                // unexpected failure queues a disconnect.
                if (!_disconnected)
                    SwingUtilities.invokeLater(new Disconnector("Cannot read from the other end"));
                
                return;
            }

            if (command == -1)
                break;
            
            long newRandomSeed;
            switch (command)
            {
            case RESET_GAME:
                try
                {
                    newRandomSeed = 0;
                    
                    // Rebuilds the seed in the order resetGame() wrote it: each step shifts left
                    // one byte and ORs in the next. read() gives 0..255, so the OR never
                    // sign-extends, and bytes 01..08 yield 0x0102030405060708.
                    for (int i = 0; i < 8; i++)
                    {
                        int newByte = _inputStream.read();
                        // A stream that ends in the middle of the seed is handled as a read
                        // failure.
                        if (newByte == -1)
                            throw new EOFException();
                        newRandomSeed <<= 8;
                        newRandomSeed |= newByte;
                    }
                    
                    _competitionUpdator.makeTwoPlayerGame(newRandomSeed);
                }
                catch (Exception e)
                {
                    if (!_disconnected)
                        SwingUtilities.invokeLater(new Disconnector("Cannot read from the other end"));

                    return;
                }
                break;
                
            case STOP_GAME:
                _competitionUpdator.stopBoard();
                break;
                
            case PIECE_MOVE_DOWN:
                _controlledPiece.moveDown();
                break;
                
            case PIECE_MOVE_LEFT:
                _controlledPiece.moveLeft();
                break;
                
            case PIECE_MOVE_RIGHT:
                _controlledPiece.moveRight();
                break;
                
            case PIECE_ROTATE:
                _controlledPiece.rotate();
                break;
                
            // Unknown command bytes are printed and otherwise ignored.
            default:
                System.out.println(command);
                break;
            }
        }
        
        SwingUtilities.invokeLater(new Disconnector("The other end has disconnected"));
    }

    /**
     * Carries a disconnect reason so that invokeLater can run disconnect() on the Swing event
     * thread from the reader thread.
     */
    private class Disconnector implements Runnable
    {
        private String _reason;
        
        public Disconnector(String reason)
        {
            _reason = reason;
        }
        
        public void run()
        {
            disconnect(_reason);
        }
    }
}
