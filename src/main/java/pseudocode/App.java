package pseudocode;

import cs015.labs.Pseudocode.AppFrame;

/**
 * Example of the Pseudocode lab: the canvas draws squares with a SquareDrawer.
 */
public class App extends AppFrame
{
    public App()
    {
        // _dp comes from AppFrame. The canvas will draw with this drawer.
        _dp.setDrawer(new SquareDrawer());
    }// end constructor

    public static void main(String[] args)
    {
        new App();
    }
}// end class App
