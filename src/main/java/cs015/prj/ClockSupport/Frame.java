package cs015.prj.ClockSupport;

import javax.swing.JFrame;

/**
 * The frame which holds the Clock.
 */

public class Frame extends JFrame {

    private final InnerFrame _innerFrame;

    
    /**
     * Constructs a new Frame
     */
    public Frame() {
        _innerFrame = InnerFrame.get();
    }

    @Override
    public void pack() {
        // Packs the shared InnerFrame that holds the clock instead of this window.
        _innerFrame.pack();
    }
}
