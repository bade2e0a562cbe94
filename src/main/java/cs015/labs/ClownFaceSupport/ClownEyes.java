/*
 * Adds two eyes to the frame given to make. Each eye is six white lites around one black pupil, at
 * (7,5) and (12,5).
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;

public class ClownEyes implements ClownComponent{
    Clown _frame;

    @Override
    public void make(Clown frame){
        _frame=frame;

        // With odd rows drawn half a lite to the right, (7,4),(8,4),(6,5),(8,5),(7,6),(8,6) are
        // the six cells touching (7,5). The next six cells touch (12,5) in the same way.
        makeLite(new GridPosition(7,4));
        makeLite(new GridPosition(8,4));
        makeLite(new GridPosition(6,5));
        makeLite(new GridPosition(8,5));
        makeLite(new GridPosition(7,6));
        makeLite(new GridPosition(8,6));
        makeLite(new GridPosition(12,4));
        makeLite(new GridPosition(13,4));
        makeLite(new GridPosition(11,5));
        makeLite(new GridPosition(13,5));
        makeLite(new GridPosition(12,6));
        makeLite(new GridPosition(13,6));

        // The pupils go through the frame parameter, which is the same object as _frame here.
        // Their cells are not in the white lists, so no white lite is replaced.
        Lite pupils=new Lite();
        pupils.setColor(Color.black);
        pupils.setPosition(new GridPosition(7,5));
        frame.addLite(pupils);

        pupils=new Lite();
        pupils.setColor(Color.black);
        pupils.setPosition(new GridPosition(12,5));
        frame.addLite(pupils);
    }

    private void makeLite(GridPosition pos){
        Lite lite=new Lite();
        lite.setColor(Color.white);
        lite.setPosition(pos);
        _frame.addLite(lite);
    }
}
