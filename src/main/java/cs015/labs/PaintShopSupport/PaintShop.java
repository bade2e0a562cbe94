/*
 * Runs the paint-shop window: a drawing panel in the centre, a row of radio buttons for scenes at
 * the top and a colour chooser at the bottom. add registers a DisplayObject once per name and
 * creates its button; selecting a button, or adding the first object, makes that object current
 * and calls its init. A click on an opaque pixel of the current object is routed by its runtime
 * type to paintCar, paintIncredibles or paintFish. Each of these first tries a reflective
 * paintObject and then a reflective method of the same name whose parameter is the matching
 * labInterPoly type. Static dp, shop and currentObject are shared with the nested panel classes.
 */
package cs015.labs.PaintShopSupport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PaintShop extends JFrame {
	/**
	 * Static so the scene classes and DrawingPanel can reach it; the constructor sets it before
	 * anything else uses it.
	 */
	static DrawingPanel dp;
	public static PaintShop shop;
	private static JColorChooser colorChooser;
	private JPanel northPanel;
	private ButtonGroup bg;
	/**
	 * Scene shown and painted by DrawingPanel; null until the first preview, which draws a blank
	 * white panel.
	 */
	static DisplayObject currentObject;
	public static final int BACKGROUND = 0xFFFFFF;
	private Vector<DisplayObject> objects;

	/**
	 * Does nothing here and getColor always returns black; ColorChangeListener calls setColor on
	 * each colour change.
	 */
	public void setColor (Color c){}
	public Color getColor (){return Color.black;}

	// check if paintObject method is defined and, if so, paint the object with it
	@SuppressWarnings("unchecked")
	private boolean checkPaint(DisplayObject obj) {
		Class myClass = this.getClass();
		Class[] parameterTypes;
		Method [] methods = myClass.getMethods();
		boolean found = false;
		for (int i = 0; i < methods.length; i++) {
			String methodString = methods[i].getName();
			if (methodString == "paintObject") {
				parameterTypes = methods[i].getParameterTypes();
				if (parameterTypes[0].getName() == "labInterPoly.Paintable") {
					found = true;
				}
			}
		}
		if (found == false) {
			return false;
		}
		else {
			try {
				Class newType = Class.forName("labInterPoly.Paintable");
				Class[] parameterTypes2 = { newType };
				Object[] arguments = { newType.cast(obj) };

				Method paintMethod = myClass.getMethod("paintObject", parameterTypes2);

				paintMethod.invoke(this, arguments);
				return true;
			}
			catch (Exception e) {
				return false;
			}
		}
	}

	// uses paintObject if defined, otherwise a paintCar(labInterPoly.Car) method
	@SuppressWarnings("unchecked")
public void paintCar(Car c) 
	{
		{
			// A successful paintObject ends the call here, so the paintCar lookup is used only as
			// a fallback.
			if (checkPaint (c)) return;
			Class myClass = this.getClass();
			Class[] parameterTypes;
			Method [] methods = myClass.getMethods();
			boolean found = false;
			for (int i = 0; i < methods.length; i++) {
				String methodString = methods[i].getName();
				if (methodString == "paintCar") {
					parameterTypes = methods[i].getParameterTypes();
					if (parameterTypes[0].getName() == "labInterPoly.Car") {
						found = true;
						break;
					}
				}
			}
			// With no matching method, a message is printed and System.exit(0) ends the whole
			// program.
			if (found == false) {
				System.out.println("Your paintshop doesn't know how to paint a car!");
				System.out.println("Please define a paintCar method");
				System.exit(0);
			}
			// Casts c to labInterPoly.Car and invokes the public paintCar that takes that type.
			// Failures are only printed, so a click simply does nothing more.
			try {
				Class newType = Class.forName("labInterPoly.Car");
				Class[] parameterTypes2 = { newType };
				Object[] arguments = { newType.cast(c) };
				Method paintMethod = myClass.getMethod("paintCar", parameterTypes2);
				paintMethod.invoke(this, arguments);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("unchecked")
public void paintIncredibles (Incredibles d) {
		// Uses the same two-stage lookup as paintCar: paintObject first, then
		// paintIncredibles(labInterPoly.Incredibles); the program exits if neither exists.
		if (checkPaint (d)) return;
		Class myClass = this.getClass();
		Class[] parameterTypes;
		Method [] methods = myClass.getMethods();
		boolean found = false;
		for (int i = 0; i < methods.length; i++) {
			String methodString = methods[i].getName();

			if (methodString == "paintIncredibles") {
				parameterTypes = methods[i].getParameterTypes();
				if (parameterTypes[0].getName() == "labInterPoly.Incredibles") {
					found = true ;
				}
			}
		}
		if (found == false) {
			System.out.println("Your paintshop doesn't know how to paint the Incredibles!");
			System.out.println("Please define a paintIncredibles method");
			System.exit(0);
		}
		try {
			Class newType = Class.forName("labInterPoly.Incredibles");
			Class[] parameterTypes2 = { newType };
			Object[] arguments = { newType.cast(d) };
			Method paintMethod = myClass.getMethod("paintIncredibles", parameterTypes2);
			paintMethod.invoke(this, arguments);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void paintFish (Fish c) {
		// Uses the same two-stage lookup: paintObject first, then paintFish(labInterPoly.Fish),
		// exiting if no match is found.
		if (checkPaint (c)) return;
		Class myClass = this.getClass();
		Class[] parameterTypes;
		Method [] methods = myClass.getMethods();
		boolean found = false;
		for (int i = 0; i < methods.length; i++) {
			String methodString = methods[i].getName();

			if (methodString == "paintFish") {
				parameterTypes = methods[i].getParameterTypes();
				if (parameterTypes[0].getName() == "labInterPoly.Fish") {
					found = true;
				}
			}
		}
		if (found == false) {
			System.out.println("Your paintshop doesn't know how to paint a Fish!");
			System.out.println("Please define a paintFish method");
			System.exit(0);
		}
		try {
			Class newType = Class.forName("labInterPoly.Fish");
			Class[] parameterTypes2 = { newType };
			Object[] arguments = { newType.cast(c) };
			Method paintMethod = myClass.getMethod("paintFish", parameterTypes2);
			paintMethod.invoke(this, arguments);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * dp has to be created before MainPanel, which adds it and also sets bg and northPanel for use
	 * by add. shop and objects are assigned only after setVisible, so add must not be called
	 * before the constructor returns.
	 */
	public PaintShop() {
		super("Paint Shop!");
		dp = new DrawingPanel();
		setResizable(false);
		setSize(500, 500);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setContentPane (new MainPanel(this));
		setVisible(true);
		shop = this;
		objects = new Vector<DisplayObject> ();
		pack();
	}

	/**
	 * A second object with the same name is ignored. The first object added has its button
	 * selected and is previewed at once.
	 */
	public void add(DisplayObject o) {
		for (int i = 0; i < objects.size(); i++) {
			if (objects.get(i).name() == o.name()) {
				return;
			}
		}
		objects.add(o);

		JRadioButton newButton = new JRadioButton (o.name());
		bg.add (newButton);
		northPanel.add(newButton);

		newButton.addActionListener(new RadioButtonListener(o));

		if(objects.size() == 1) {
			newButton.setSelected(true);
			preview(o);
		}

		dp.repaint();
		this.pack();
	}
	private class RadioButtonListener implements ActionListener {
		private DisplayObject obj;

		public RadioButtonListener(DisplayObject o) {
			obj = o;
		}
		public void actionPerformed(ActionEvent e) {
			preview(obj);
		}
	}

	/**
	 * currentObject is set before init and repaint, so the drawing that init triggers and the
	 * repaint both use the new object.
	 */
	protected void preview(DisplayObject o) {
		currentObject = o;
		o.init();
		dp.repaint();
	}
	/**
	 * Builds the content pane with dp in the centre, the button row to the north and a 400x300
	 * colour panel to the south.
	 */
	private class MainPanel extends JPanel {
		private PaintShop shop;

		public MainPanel(PaintShop paintShop) {
			super(null, true);
			shop = paintShop;
			setLayout(new BorderLayout());
			add(dp, BorderLayout.CENTER);

			northPanel = new JPanel();
			bg = new ButtonGroup();
			add(northPanel, BorderLayout.NORTH);


			colorChooser = new JColorChooser();
			// An empty JPanel replaces the chooser's default preview area.
			colorChooser.setPreviewPanel(new JPanel());

			JPanel colorPanel = new JPanel();
			colorPanel.add(colorChooser);
			Dimension d = new Dimension(400, 300);
			colorPanel.setSize(d);
			colorPanel.setPreferredSize(d);
			colorPanel.setMaximumSize(d);
			colorPanel.setMinimumSize(d);
			
			// The listener is added after this line, so the starting red is not passed to
			// shop.setColor.
			colorChooser.setColor(Color.red);
			colorChooser.getSelectionModel().addChangeListener(
					new ColorChangeListener()
			);
			add(colorPanel, BorderLayout.SOUTH);
		}

		private class ColorChangeListener implements ChangeListener {
			public void stateChanged(ChangeEvent e) {
				shop.setColor(colorChooser.getColor());
			}

		}  

	}
	/**
	 * Static nested panel with a fixed size of 400x400; it reads the shared currentObject and
	 * shop.
	 */
	public static class DrawingPanel extends JPanel {
		private Cursor BRUSH_CURSOR;
		private Image cursorImage;

		
		public DrawingPanel() {
			super(null, true);
			setSize(400, 400);
			setPreferredSize(new Dimension(400, 400));
			setMinimumSize(new Dimension(400, 400));
			setMaximumSize(new Dimension(400, 400));
			setBackground(Color.white);
			
			cursorImage = ImageLoader.loadImage(this.getClass(), "plain_brush_copy.png");
			
			// The hotspot (5, 25) is the pixel within the brush image that counts as the click
			// point.
			BRUSH_CURSOR = Toolkit.getDefaultToolkit().createCustomCursor(
				cursorImage, new Point(5, 25), "BrushCursor");

			addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent me) {
					// Only clicks on a non-transparent pixel of some layer are forwarded. The
					// instanceof checks decide which paint method runs.
					if(currentObject != null && currentObject.contains(me.getX(), me.getY())) {
						if(currentObject instanceof Car)
							shop.paintCar((Car)currentObject);
						if(currentObject instanceof Incredibles)
							shop.paintIncredibles((Incredibles) currentObject);
						if(currentObject instanceof Fish)
							shop.paintFish((Fish) currentObject);

							
					}
				}
			});
			addMouseMotionListener(new dpMotionListener());
		}

		private class dpMotionListener implements MouseMotionListener {
			public void mouseDragged(MouseEvent me) {}
				/**
				 * Shows the brush cursor only over opaque pixels of the current object, and the
				 * default cursor everywhere else.
				 */
				public void mouseMoved(MouseEvent me) {
					if(currentObject != null &&  currentObject.contains(me.getX(), me.getY()))
					setCursor(BRUSH_CURSOR);
					else
						setCursor(Cursor.getDefaultCursor());
				}
		}

		  

		@Override
		public void paint(Graphics g) {
			super.paint(g);
		    // With no object selected, each of the 400x400 pixels is filled with BACKGROUND
		    // (white) and the image is drawn over the panel.
		    if(currentObject == null) {
		      BufferedImage image = (BufferedImage) PaintShop.dp.createImage(400, 400);
		      for(int x = 0; x < 400; x++) {
		        for(int y = 0; y < 400; y++) {
		          image.setRGB(x, y, BACKGROUND);
		        }
		      }
		      g.drawImage(image, 0, 0, 400, 400, null);
		    }
		    else
		      currentObject.paint((Graphics2D) g);
		  }
		}
}
