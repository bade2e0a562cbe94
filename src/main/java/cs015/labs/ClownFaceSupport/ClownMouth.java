/*
 * Builds the mouth from fifty white lip lites and ten black shadow lites, all sent to the frame
 * given to make. Because the panel keeps one lite per cell, the shadow cells are chosen to fill
 * gaps between the lips rather than to cover them.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;

public class ClownMouth implements ClownComponent{
    Clown _frame;

    @Override
    public void make(Clown frame){
        _frame=frame;

        // Rows 11 and 12 are the upper lip corners. Row 11 has columns 4–6 and 13–15, and row 12
        // has columns 4–8 and 12–16. This leaves columns 7–12 and 9–11 dark.
        makeLips(new GridPosition(4,11));
        makeLips(new GridPosition(5,11));
        makeLips(new GridPosition(6,11));
        makeLips(new GridPosition(13,11));
        makeLips(new GridPosition(14,11));
        makeLips(new GridPosition(15,11));
        makeLips(new GridPosition(4,12));
        makeLips(new GridPosition(5,12));
        makeLips(new GridPosition(6,12));
        makeLips(new GridPosition(7,12));
        makeLips(new GridPosition(8,12));
        makeLips(new GridPosition(12,12));
        makeLips(new GridPosition(13,12));
        makeLips(new GridPosition(14,12));
        makeLips(new GridPosition(15,12));
        makeLips(new GridPosition(16,12));
        // Rows 13 to 15 leave holes at (6,13), (13,13), (7,14), (13,14) and (7..12,15). The shadow
        // calls below fill each of these holes.
        makeLips(new GridPosition(4,13));
        makeLips(new GridPosition(5,13));
        makeLips(new GridPosition(7,13));
        makeLips(new GridPosition(8,13));
        makeLips(new GridPosition(9,13));
        makeLips(new GridPosition(10,13));
        makeLips(new GridPosition(11,13));
        makeLips(new GridPosition(12,13));
        makeLips(new GridPosition(14,13));
        makeLips(new GridPosition(15,13));
        makeLips(new GridPosition(5,14));
        makeLips(new GridPosition(6,14));
        makeLips(new GridPosition(8,14));
        makeLips(new GridPosition(9,14));
        makeLips(new GridPosition(10,14));
        makeLips(new GridPosition(11,14));
        makeLips(new GridPosition(12,14));
        makeLips(new GridPosition(14,14));
        makeLips(new GridPosition(15,14));
        makeLips(new GridPosition(5,15));
        makeLips(new GridPosition(6,15));
        makeLips(new GridPosition(13,15));
        makeLips(new GridPosition(14,15));
        // Rows 16 and 17 close the bottom of the mouth, narrowing from seven cells to four.
        makeLips(new GridPosition(7,16));
        makeLips(new GridPosition(8,16));
        makeLips(new GridPosition(9,16));
        makeLips(new GridPosition(10,16));
        makeLips(new GridPosition(11,16));
        makeLips(new GridPosition(12,16));
        makeLips(new GridPosition(13,16));
        makeLips(new GridPosition(8,17));
        makeLips(new GridPosition(9,17));
        makeLips(new GridPosition(10,17));
        makeLips(new GridPosition(11,17));

        // None of the shadow cells repeats a lip cell. Adding a shadow at a lip cell would replace
        // that white lite in the panel.
        makeShadow(new GridPosition(6,13));
        makeShadow(new GridPosition(7,14));
        makeShadow(new GridPosition(7,15));
        makeShadow(new GridPosition(8,15));
        makeShadow(new GridPosition(9,15));
        makeShadow(new GridPosition(10,15));
        makeShadow(new GridPosition(11,15));
        makeShadow(new GridPosition(12,15));
        makeShadow(new GridPosition(13,14));
        makeShadow(new GridPosition(13,13));
    }

    /**
     * This method and makeShadow differ only in the colour they set.
     */
    private void makeLips(GridPosition pos){
        Lite lite=new Lite();
        lite.setColor(Color.white);
        lite.setPosition(pos);
        _frame.addLite(lite);
    }

    private void makeShadow(GridPosition pos){
        Lite lite=new Lite();
        lite.setColor(Color.black);
        lite.setPosition(pos);
        _frame.addLite(lite);
    }
}
