/*
 * Mutable column x and row y of one cell, defaulting to (0,0).
 */
package cs015.labs.ClownFaceSupport;

public class GridPosition{
    public int x,y;

    public GridPosition(){
        this(0,0);
    }

    public GridPosition(int x,int y){
        this.x=x;
        this.y=y;
    }
}
