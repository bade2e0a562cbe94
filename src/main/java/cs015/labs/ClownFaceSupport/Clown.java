/*
 * Opens a window titled ClownFace that holds one LitePanel at its north edge and passes each added
 * Lite to that panel. Closing the window exits the program.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Clown extends JFrame{
    private LitePanel _litePanel;

    public Clown(){
        super("ClownFace");

        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JPanel mainPanel=new JPanel();
        mainPanel.setLayout(new BorderLayout());
        _litePanel=new LitePanel();

        setContentPane(mainPanel);
        mainPanel.add(_litePanel,BorderLayout.NORTH);

        setVisible(true);
        // pack runs after setVisible, so the shown frame is then resized to the panel's fixed
        // preferred size.
        pack();
    }

    public void addLite(Lite lite){
        _litePanel.addLite(lite);
    }
}
