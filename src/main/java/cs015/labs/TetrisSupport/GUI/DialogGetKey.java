/*
 * Modal dialog that captures a single key press. getKey shows it, blocks until the dialog closes,
 * and returns the key code pressed, or VK_ESCAPE if the window is closed instead.
 */
package cs015.labs.TetrisSupport.GUI;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * DialogGetKey.java
 *
 * The dialog pops up and gets the key input
 */
public class DialogGetKey extends JDialog
{
    /**
     * Starts as 0 and keeps the last captured code.
     */
    private int _enteredKey;
    private JTextField _keyGetter;

    public DialogGetKey(Dialog owner)
    {
        super(owner, "Ket Getter", true);
        setLocation(new Point(100, 100));
        addWindowListener(new MyWindowListener());

        _keyGetter = new JTextField("Press a key");
        _keyGetter.setEditable(false);
        _keyGetter.addKeyListener(new MyKeyListener());
        getContentPane().add(_keyGetter);

        pack();
    }
    
    public int getKey()
    {
        // Because the dialog is modal, show does not return until the dialog is hidden or
        // disposed.
        show();
        return _enteredKey;
    }
    
    private class MyKeyListener extends KeyAdapter
    {
        public void keyPressed(KeyEvent e)
        {
            _enteredKey = e.getKeyCode();
            _keyGetter.setText(KeyEvent.getKeyText(_enteredKey));
            dispose();
        }
    }
    
    private class MyWindowListener extends WindowAdapter
    {
        public void windowActivated(WindowEvent e)
        {
            // Focus goes to the read-only field so its key listener receives the press.
            _keyGetter.requestFocus();
        }
        
        public void windowClosing(WindowEvent e)
        {
            _enteredKey = KeyEvent.VK_ESCAPE;
        }
    }
}
