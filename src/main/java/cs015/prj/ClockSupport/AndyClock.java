package cs015.prj.ClockSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Clock that shows the current time.
 */

public class AndyClock {

    private Timer _timer;
    private ClockPanel _cp;


    /** Constructs an AndyClock
     */
    public AndyClock() {
        // Fires every 500 ms, twice a second, so the shown second is never more than about half a
        // second behind.
        _timer = new Timer(500, new TimerFire());
        _cp = new ClockPanel();
        // All AndyClock instances add their panel to the one shared InnerFrame window, which is
        // created on first use.
        InnerFrame.get().setClock(_cp);
        _cp.repaint();
    }

    /**
     * Turns on the number labels around the clock perimeter
     */
    public void addNumbers() {
        // The flag is read on the next paint. Repainting here shows the change even before turnOn.
        _cp.numbers=true;
        _cp.repaint();
    }

    /**
     * Turns on the hour hand on the clock
     */
    public void addHourHand() {
        _cp.hourHand=true;
        _cp.repaint();
    }

    /**
     * Turns on the minute hand on the clock
     */
    public void addMinuteHand() {
        _cp.minuteHand=true;
        _cp.repaint();
    }

    /**
     * Turns on the second hand on the clock
     */
    public void addSecondHand() {
        _cp.secondHand=true;
        _cp.repaint();
    }

    /** 
     * Starts the clock ticking. All clock components have to 
     * be configured before calling this method.
     */
    public void turnOn() {
        // Until the timer starts, the panel keeps showing the time read when it was constructed.
        _timer.start();
    }

    private class TimerFire implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            _cp.updateTime();
            _cp.repaint();
        }
    }
}
