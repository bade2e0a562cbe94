package shape;

import cs015.prj.Shape.ViewerFrame;

/**
 * Example of the Shape project: the viewer showing a hexagon.
 */
public class App extends ViewerFrame {

	public App() {
		// Six sides make a hexagon. The panel is what wrapping measures against.
		setShape(new PolygonShape(6, _drawingPanel));
	}

	public static void main(String[] args) {
		new App();
	}
}
