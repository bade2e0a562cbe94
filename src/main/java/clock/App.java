package clock;

import cs015.prj.ClockSupport.AndyClock;
import cs015.prj.ClockSupport.Frame;

/**
 * Example of the Clock project: a clock with numbers and all three hands, ticking.
 */
public class App extends Frame {

    /**
     * Adds the numbers and all three hands, then starts the clock ticking.
     */
    public App() {
        AndyClock clock = new AndyClock();
        clock.addNumbers();
        clock.addHourHand();
        clock.addMinuteHand();
        clock.addSecondHand();
        clock.turnOn();
        // Sizes the frame to fit the clock once every part is on it.
        pack();
    }

    public static void main(String[] args) {
        new App();
    }
}
