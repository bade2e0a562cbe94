package cs015.labs.ClownFaceSupport;

/** A class to hold all of the constant values used globally.
 *  Possibly useful for changing board size, etc. without
 *  altering all classes.  Using an interface to avoid the
 *  use of all non-final data members.
 */
public interface LiteBriteConstants
{
  int BOARD_WIDTH=600;   // width of LitePanel
  int BOARD_HEIGHT=600;  // height of LitePanel
  /**
   * A board of 600 divided by 30 gives 20 lites per side. LitePanel uses 20 directly, so changing
   * these sizes does not change the lite count.
   */
  int LITE_SIZE=30;      // size of each lite
  int BUTTON_WIDTH=40;   // width of buttons in top panel
  int BUTTON_HEIGHT=25;  // height of buttons in top panel
}
