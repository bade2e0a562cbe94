/*
 * Runs RemoteController.accept(), which blocks until a peer connects or the wait is cancelled, on
 * a separate thread. It then disposes the waiting dialog on the Swing event thread, whether or not
 * accept() succeeded.
 */
package cs015.labs.TetrisSupport.Net;

import cs015.labs.TetrisSupport.GUI.DialogAccept;

import javax.swing.SwingUtilities;

public class RemoteControllerAcceptor extends Thread
{
    private RemoteController _remoteController;
    private DialogAccept _dialogAccept;

    public RemoteControllerAcceptor(RemoteController controller, DialogAccept dialog)
    {
        _remoteController = controller;
        _dialogAccept = dialog;
    }

    public void run()
    {
        _remoteController.accept();
        SwingUtilities.invokeLater(new DialogDisposer());
    }
    
    private class DialogDisposer implements Runnable
    {
        public void run()
        {
            _dialogAccept.dispose();
        }
    }
}
