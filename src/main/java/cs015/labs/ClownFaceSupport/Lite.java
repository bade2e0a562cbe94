/*
 * Holds one peg's colour and cell, defaulting to white at (0,0). A null colour becomes gray.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;

public class Lite{

    private Color color=Color.white;
    private GridPosition pos=new GridPosition();

    public void setColor(Color c){
        if(c==null)
            color=Color.gray;
        else
            color=c;
    }

    public Color getColor(){
        return color;
    }

    /**
     * Keeps the given object itself, so later changes to its x or y move this lite.
     */
    public void setPosition(GridPosition p){
        pos=p;
    }

    public GridPosition getPosition(){
        return pos;
    }


}
