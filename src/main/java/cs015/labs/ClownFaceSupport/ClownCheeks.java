/*
 * Adds fourteen red lites to the frame given to make, forming two cheeks of seven cells each:
 * columns 3–5 on the left and 15–17 on the right, in rows 7 to 9.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;

public class ClownCheeks implements ClownComponent{
    Clown _frame;

    @Override
    public void make(Clown frame){
        // Must be stored before any makeLite call, because makeLite adds through this field.
        _frame=frame;

        makeLite(new GridPosition(3,7));
        makeLite(new GridPosition(4,7));
        makeLite(new GridPosition(3,8));
        makeLite(new GridPosition(4,8));
        makeLite(new GridPosition(5,8));
        makeLite(new GridPosition(3,9));
        makeLite(new GridPosition(4,9));
        makeLite(new GridPosition(15,7));
        makeLite(new GridPosition(16,7));
        makeLite(new GridPosition(15,8));
        makeLite(new GridPosition(16,8));
        makeLite(new GridPosition(17,8));
        makeLite(new GridPosition(15,9));
        makeLite(new GridPosition(16,9));
    }

    /**
     * Each call builds a new Lite, so no two cells share one object.
     */
    private void makeLite(GridPosition pos){
        Lite lite=new Lite();
        lite.setColor(Color.red);
        lite.setPosition(pos);
        _frame.addLite(lite);
    }
}
