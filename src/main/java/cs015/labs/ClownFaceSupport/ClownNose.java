/*
 * Adds seven magenta lites to the frame given to make, forming a nose in columns 9–11 of rows
 * 9–11.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;

public class ClownNose implements ClownComponent{
    Clown _frame;

    @Override
    public void make(Clown frame){
        _frame=frame;

        makeNose(new GridPosition(9,9));
        makeNose(new GridPosition(10,9));
        makeNose(new GridPosition(9,10));
        makeNose(new GridPosition(10,10));
        makeNose(new GridPosition(11,10));
        makeNose(new GridPosition(9,11));
        makeNose(new GridPosition(10,11));
    }

    /**
     * As in the other parts, make must set _frame before this runs.
     */
    private void makeNose(GridPosition pos){
        Lite lite=new Lite();
        lite.setColor(Color.magenta);
        lite.setPosition(pos);
        _frame.addLite(lite);
    }
}
