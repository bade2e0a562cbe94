/*
 * Implements ShapeInterface over a Polygon2D.Double whose frame holds both position and size.
 * getX, getY, setLocation and setSize all read or rewrite that frame. Colours, border width,
 * rotation and visibility are only stored until paint uses them. The panel is kept only to read
 * its size for wrapping.
 */
package shape;

import cs015.geom.Polygon2D;
import cs015.prj.Shape.ShapeInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A regular polygon that the Shape viewer (and the swarm) can show: filled and bordered,
 * turned about its centre and, when wrapping, brought back on the other side of its panel.
 */
public class PolygonShape implements ShapeInterface {

	private Polygon2D.Double _polygon;
	private Component _panel;
	private Color _fillColor = Color.black, _borderColor = Color.black;
	private int _borderWidth = 1;
	private double _rotation;
	private boolean _visible = true, _wrapping = false;

	public PolygonShape(int sides, Component panel) {
		_polygon = new Polygon2D.Double(sides);
		_polygon.setFrame(0, 0, 30, 30);
		_panel = panel;
	}

	public double getX() {
		return _polygon.getX();
	}

	public double getY() {
		return _polygon.getY();
	}

	public void setLocation(double x, double y) {
		double width = _panel.getWidth(), height = _panel.getHeight();
		// A panel not yet laid out has size 0. This check keeps a modulo by zero from turning the
		// coordinates into NaN, and leaves the location unwrapped.
		if (_wrapping && width > 0 && height > 0) {
			// Java's % keeps the sign of a negative x, so width is added before the second modulo.
			// For width 500, x = -20 gives (-20 + 500) % 500 = 480.
			x = (x % width + width) % width;
			y = (y % height + height) % height;
		}
		_polygon.setFrame(x, y, _polygon.getWidth(), _polygon.getHeight());
	}

	public void setSize(double width, double height) {
		_polygon.setFrame(_polygon.getX(), _polygon.getY(), width, height);
	}

	public void setRotation(double degrees) {
		_rotation = degrees;
	}

	public void setBorderWidth(int width) {
		_borderWidth = width;
	}

	public void setColor(Color c) {
		_fillColor = c;
		_borderColor = c;
	}

	public void setBorderColor(Color c) {
		_borderColor = c;
	}

	public void setFillColor(Color c) {
		_fillColor = c;
	}

	public void setVisible(boolean visible) {
		_visible = visible;
	}

	public void setWrapping(boolean wrap) {
		_wrapping = wrap;
	}

	public void paint(Graphics2D brush) {
		if (!_visible)
			return;
		// Saved so that the rotation about the centre does not carry into later painting with the
		// same brush.
		AffineTransform unturned = brush.getTransform();
		brush.rotate(Math.toRadians(_rotation), _polygon.getCenterX(), _polygon.getCenterY());
		brush.setColor(_fillColor);
		brush.fill(_polygon);
		// A border width of zero or less draws no outline.
		if (_borderWidth > 0) {
			brush.setStroke(new BasicStroke(_borderWidth));
			brush.setColor(_borderColor);
			brush.draw(_polygon);
		}
		brush.setTransform(unturned);
	}
}
