/*
 * Implemented by each face part, which adds its lites to the given frame.
 */
package cs015.labs.ClownFaceSupport;

public interface ClownComponent{
    public void make(Clown frame);
}
