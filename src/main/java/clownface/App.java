package clownface;

import cs015.labs.ClownFaceSupport.ClownCheeks;
import cs015.labs.ClownFaceSupport.ClownEyes;
import cs015.labs.ClownFaceSupport.ClownFace;
import cs015.labs.ClownFaceSupport.ClownMouth;
import cs015.labs.ClownFaceSupport.ClownNose;

/**
 * Example of the ClownFace lab: a face with eyes, nose, mouth and cheeks.
 */
public class App{

    public App(){
        // The face lives only in this local. Adding its four parts is all the example does.
        ClownFace face=new ClownFace();
        face.add(new ClownEyes());
        face.add(new ClownNose());
        face.add(new ClownMouth());
        face.add(new ClownCheeks());
    }

    public static void main(String[] args){
        new App();
    }
}
