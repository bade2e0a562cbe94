/*
 * Builds a Swing window in which a user edits one ShapeInterface shape live. The top row holds a
 * white drawing panel, a vertical y slider and a column of controls. The bottom row holds an x
 * slider, a quit button and the show and wrap toggles. Each control's listener stores its value in
 * a field such as _xloc or _width, forwards it to the shape, repaints the drawing panel and
 * updates its label. The shape arrives through setShape, which also pushes default colour,
 * visibility, wrapping, location, size and rotation to it. Colour flows from the red, green and
 * blue sliders or the swatch chooser through setColor, which paints the border, the fill or both
 * according to the selected mode.
 */
package cs015.prj.Shape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.BevelBorder;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ViewerFrame extends JFrame {
	
	/**
	 * The shape the controls act on. It is null until setShape runs, and every listener except the
	 * colour chooser's uses it without a check, so setShape must be called before the user moves
	 * any other control.
	 */
	private ShapeInterface _graphic;
	
	protected ViewerDrawingPanel _drawingPanel;
	private JLabel loc_lab;
	private JLabel r_lab, g_lab, b_lab, rot_lab, w_lab, h_lab, bord_lab;
	private JPanel _main;
	/**
	 * _xSlid and _ySlid are fields because the wrap toggles reread their current values; red,
	 * green and blue are fields so setColor can move them to match a swatch pick.
	 */
	private JSlider red, green, blue, _xSlid, _ySlid;
	
	/**
	 * Sizes in pixels. The bottom row is as wide as the drawing panel plus the right column (500 +
	 * 410), and the x and y slider ranges are derived from the drawing panel size.
	 */
	private int DP_WIDTH=500;
	private int DP_HEIGHT=500;
	private int RIGHT_COL_WIDTH=410;
	private int BOTTOM_ROW_HEIGHT=200;
	private int COLOR_PANEL_HEIGHT=250;
	private int FRAME_WIDTH=960;
	private int FRAME_HEIGHT=620;
	/**
	 * Defaults that setDefaults applies and that the sliders start at; DEFAULT_COLOR black gives 0
	 * for each colour slider.
	 */
	private int DEFAULT_ROT=0;
	private int DEFAULT_Y=100;
	private int DEFAULT_X=100;
	private int DEFAULT_WIDTH=30;
	private int DEFAULT_BORDER_WIDTH=1;
	private int DEFAULT_HEIGHT=30;
	private Color DEFAULT_COLOR=Color.black;
	private boolean DEFAULT_WRAP=false;
	private boolean DEFAULT_SHOW=true;
	
	/**
	 * Last values read from the controls. Location and size are each sent as a pair, so a change
	 * to one slider reuses the stored value of the other. Only _border has an initializer, and the
	 * rest start at Java's default of 0.
	 */
	private int _r, _g, _b, _rotation, _xloc, _yloc, _width, _height, _border=0;
	/**
	 * Colour mode read by setColor: both true targets the whole shape, only _is_frame targets the
	 * border, and only _is_fill targets the fill.
	 */
	private boolean _is_frame=true, _is_fill=true;
	
	public ViewerFrame() {
		this("Shape Viewer");}

	public ViewerFrame(String s) {
		super(s);
		_main = new JPanel();
		_main.setLayout(new BoxLayout(_main, BoxLayout.Y_AXIS));
		_main.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		_main.setPreferredSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));
		setContentPane(_main);
		_drawingPanel = new ViewerDrawingPanel();
		_drawingPanel.setPreferredSize(new Dimension(DP_WIDTH, DP_HEIGHT));
		_drawingPanel.setBackground(Color.white);
			JPanel bottom = new JPanel();
			bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
			bottom.setPreferredSize(new Dimension(DP_WIDTH+RIGHT_COL_WIDTH, BOTTOM_ROW_HEIGHT));
				JPanel bottom_right = new JPanel();
				// The grid fills row by row, so Show and Wrap sit on top with Hide and Un-Wrap
				// below them.
				bottom_right.setLayout(new GridLayout(2, 2, 0, 0));
				bottom_right.setPreferredSize(new Dimension(RIGHT_COL_WIDTH, BOTTOM_ROW_HEIGHT));
					JRadioButton hide = new JRadioButton("Hide", !DEFAULT_SHOW);
					hide.setVerticalTextPosition(AbstractButton.BOTTOM);
					hide.setHorizontalTextPosition(AbstractButton.CENTER);
					hide.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							_graphic.setVisible(false);
							_drawingPanel.repaint();}});
					JRadioButton show = new JRadioButton("Show", DEFAULT_SHOW);
					show.setVerticalTextPosition(AbstractButton.BOTTOM);
					show.setHorizontalTextPosition(AbstractButton.CENTER);
					show.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							_graphic.setVisible(true);
							_drawingPanel.repaint();}});
					JRadioButton wrap = new JRadioButton("Wrap", DEFAULT_WRAP);
					wrap.setVerticalTextPosition(AbstractButton.BOTTOM);
					wrap.setHorizontalTextPosition(AbstractButton.CENTER);
					// Both wrap toggles re-send the location from the sliders after switching
					// mode, negating the y slider as its own listener does, so the shape is placed
					// again under the new wrapping rule.
					wrap.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							_graphic.setWrapping(true);
							_graphic.setLocation(_xSlid.getValue(), -_ySlid.getValue());
							_drawingPanel.repaint();}});
					JRadioButton unwrap = new JRadioButton("Un-Wrap", !DEFAULT_WRAP);
					unwrap.setVerticalTextPosition(AbstractButton.BOTTOM);
					unwrap.setHorizontalTextPosition(AbstractButton.CENTER);
					unwrap.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							_graphic.setWrapping(false);
							_graphic.setLocation(_xSlid.getValue(), -_ySlid.getValue());
							_drawingPanel.repaint();}});
					// Two separate groups make show/hide and wrap/un-wrap independent choices,
					// with one button selected in each.
					ButtonGroup wrap_group = new ButtonGroup();
					ButtonGroup show_group = new ButtonGroup();
					wrap_group.add(wrap);
					wrap_group.add(unwrap);
					show_group.add(show);
					show_group.add(hide);
					bottom_right.add(show);
					bottom_right.add(wrap);
					bottom_right.add(hide);
					bottom_right.add(unwrap);
				JPanel bottom_left = new JPanel();
				bottom_left.setLayout(new BoxLayout(bottom_left, BoxLayout.Y_AXIS));
				bottom_left.setPreferredSize(new Dimension(DP_WIDTH, BOTTOM_ROW_HEIGHT));
					// x runs from -500 to 1000, so the shape can sit past either edge of the
					// 500-pixel drawing panel; it starts at DEFAULT_X, 100.
					_xSlid = new JSlider(JSlider.HORIZONTAL, -DP_WIDTH, DP_WIDTH*2, DEFAULT_X);
					loc_lab = new JLabel("x location: " + DEFAULT_X + ", y location: " + DEFAULT_Y);
					loc_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
					_xSlid.setAlignmentX(Component.CENTER_ALIGNMENT);
					_xSlid.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_xloc=((JSlider)e.getSource()).getValue();
							_graphic.setLocation(_xloc, _yloc);
							_drawingPanel.repaint();
							loc_lab.setText("x location: " + _xloc + ", y location: " + _yloc);
						}
					});
					bottom_left.add(_xSlid);
					bottom_left.add(loc_lab);
					JButton qb = new JButton("Quit");
					qb.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							System.exit(0);}});
					qb.setAlignmentX(Component.CENTER_ALIGNMENT);
					bottom_left.add(qb);
				bottom.add(bottom_left);
				bottom.add(bottom_right);
			JPanel top = new JPanel();
			top.setLayout(new BoxLayout(top, BoxLayout.X_AXIS));
				JPanel comp_col = new JPanel();
				comp_col.setPreferredSize(new Dimension(RIGHT_COL_WIDTH, DP_HEIGHT+BOTTOM_ROW_HEIGHT));
				comp_col.setLayout(new BoxLayout(comp_col, BoxLayout.Y_AXIS));
					JPanel color_panel = new JPanel();
					color_panel.setLayout(new BoxLayout(color_panel, BoxLayout.Y_AXIS));
					color_panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
					color_panel.setPreferredSize(new Dimension(RIGHT_COL_WIDTH, COLOR_PANEL_HEIGHT));
						// The initial selection follows the mode flags, which are both true at
						// start, so Both begins selected.
						final JRadioButton both = new JRadioButton("Both", _is_frame && _is_fill);
						both.setVerticalTextPosition(AbstractButton.BOTTOM);
						both.setHorizontalTextPosition(AbstractButton.CENTER);
						// The mode listeners change only the flags; the shape's colours stay as
						// they are until the next slider or swatch change calls setColor.
						both.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								_is_frame=true;
								_is_fill=true;
							}});
						final JRadioButton frame = new JRadioButton("Frame", _is_frame && !_is_fill);
						frame.setVerticalTextPosition(AbstractButton.BOTTOM);
						frame.setHorizontalTextPosition(AbstractButton.CENTER);
						frame.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								_is_frame=true;
								_is_fill=false;
							}});
						final JRadioButton shape = new JRadioButton("Shape", _is_fill && !_is_frame);
						shape.setVerticalTextPosition(AbstractButton.BOTTOM);
						shape.setHorizontalTextPosition(AbstractButton.CENTER);
						shape.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								_is_frame=false;
								_is_fill=true;
							}});
						ButtonGroup radio_group = new ButtonGroup();
						radio_group.add(both);
						radio_group.add(frame);
						radio_group.add(shape);
						JPanel radio_panel = new JPanel();
						radio_panel.setPreferredSize(new Dimension(RIGHT_COL_WIDTH, COLOR_PANEL_HEIGHT-200));
						radio_panel.add(both);
						radio_panel.add(frame);
						radio_panel.add(shape);
						color_panel.add(radio_panel);
						JPanel color_col = new JPanel();
						color_col.setPreferredSize(new Dimension(RIGHT_COL_WIDTH, COLOR_PANEL_HEIGHT-100));
						color_col.setLayout(new BoxLayout(color_col, BoxLayout.PAGE_AXIS));
							red = new JSlider(JSlider.HORIZONTAL, 0, 255, DEFAULT_COLOR.getRed());
							r_lab = new JLabel("red: " + DEFAULT_COLOR.getRed());
							r_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
							red.setAlignmentX(Component.CENTER_ALIGNMENT);
							// Each colour slider stores its own channel and relabels, then
							// reapplies all three channels through setColor.
							red.addChangeListener(new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									_r=((JSlider)e.getSource()).getValue();
									r_lab.setText("red: " + _r);
									setColor();
								}
							});
							green = new JSlider(JSlider.HORIZONTAL, 0, 255, DEFAULT_COLOR.getGreen());
							g_lab = new JLabel("green: " + DEFAULT_COLOR.getGreen());
							g_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
							green.setAlignmentX(Component.CENTER_ALIGNMENT);
							green.addChangeListener(new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									_g=((JSlider)e.getSource()).getValue();
									g_lab.setText("green: " + _g);
									setColor();
								}
							});
							blue = new JSlider(JSlider.HORIZONTAL, 0, 255, DEFAULT_COLOR.getBlue());
							b_lab = new JLabel("blue: " + DEFAULT_COLOR.getBlue());
							b_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
							blue.setAlignmentX(Component.CENTER_ALIGNMENT);
							blue.addChangeListener(new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									_b=((JSlider)e.getSource()).getValue();
									b_lab.setText("blue: " + _b);
									setColor();
								}
							});
							// colour chooser reduced to the swatches panel only
							JColorChooser jcc = new JColorChooser();
							// Replacing the preview with an empty panel removes the chooser's
							// preview area.
							jcc.setPreviewPanel(new JPanel());
							AbstractColorChooserPanel[] panels = jcc.getChooserPanels();
							// Removes every chooser panel except the one whose display name is
							// "Swatches".
							for (int i=0; i<panels.length; i++) {
							    if (!panels[i].getDisplayName().equals("Swatches")) {
							         jcc.removeChooserPanel(panels[i]);
							    }
							}
							// A swatch pick copies its three channels into the fields. The null
							// check lets a pick made before setShape just store them, and setColor
							// later moves the sliders to match.
							jcc.getSelectionModel().addChangeListener(new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									Color c = ((ColorSelectionModel)e.getSource()).getSelectedColor();
									_r = c.getRed();
									_g = c.getGreen();
									_b = c.getBlue();
									if(_graphic!=null)
										setColor();
								}
							});
							color_col.add(red);
							color_col.add(r_lab);
							color_col.add(green);
							color_col.add(g_lab);
							color_col.add(blue);
							color_col.add(b_lab);
							color_col.add(jcc);
						color_panel.add(color_col);
					// vertical slider values are negated so that moving down increases y
					_ySlid = new JSlider(JSlider.VERTICAL, -DP_HEIGHT*2, DP_HEIGHT, -DEFAULT_Y);
					_ySlid.setAlignmentX(Component.CENTER_ALIGNMENT);
					_ySlid.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_yloc=-((JSlider)e.getSource()).getValue();
							_graphic.setLocation(_xloc, _yloc);
							_drawingPanel.repaint();
							loc_lab.setText("x location: " + _xloc + ", y location: " + _yloc);
						}
					});
					// Rotation in whole degrees, from 0 to 360.
					final JSlider rot_slid = new JSlider(JSlider.HORIZONTAL, 0, 360, DEFAULT_ROT);
					rot_lab = new JLabel("rotation: " + DEFAULT_ROT);
					rot_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
					rot_slid.setAlignmentX(Component.CENTER_ALIGNMENT);
					rot_slid.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_rotation=((JSlider)e.getSource()).getValue();
							_graphic.setRotation(_rotation);
							_drawingPanel.repaint();
							rot_lab.setText("rotation: " + _rotation);
						}
					});
					// The height and width sliders run from 0 to 255, and each sends both
					// dimensions. For example, moving width to 80 while height is 30 calls
					// setSize(80, 30).
					final JSlider height = new JSlider(JSlider.HORIZONTAL, 0, 255, DEFAULT_HEIGHT);
					h_lab = new JLabel("height: " + DEFAULT_HEIGHT);
					h_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
					height.setAlignmentX(Component.CENTER_ALIGNMENT);
					height.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_height=((JSlider)e.getSource()).getValue();
							_graphic.setSize(_width, _height);
							_drawingPanel.repaint();
							h_lab.setText("height: " + _height);
						}
					});
					final JSlider width = new JSlider(JSlider.HORIZONTAL, 0, 255, DEFAULT_WIDTH);
					width.setAlignmentX(Component.CENTER_ALIGNMENT);
					w_lab = new JLabel("width: " + DEFAULT_WIDTH);
					w_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
					width.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_width=((JSlider)e.getSource()).getValue();
							_graphic.setSize(_width, _height);
							_drawingPanel.repaint();
							w_lab.setText("width: " + _width);
						}
					});
					// Border width runs from 0 to 100. setDefaults sends no border width, so the
					// shape keeps its own until this slider moves.
					final JSlider bord_w = new JSlider(JSlider.HORIZONTAL, 0, 100, DEFAULT_BORDER_WIDTH);
					bord_w.setAlignmentX(Component.CENTER_ALIGNMENT);
					bord_lab = new JLabel("border width: " + DEFAULT_BORDER_WIDTH);
					bord_lab.setAlignmentX(Component.CENTER_ALIGNMENT);
					bord_w.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							_border=((JSlider)e.getSource()).getValue();
							_graphic.setBorderWidth(_border);
							_drawingPanel.repaint();
							bord_lab.setText("border width: " + _border);
						}
					});
				comp_col.add(color_panel);
				comp_col.add(rot_slid);
				comp_col.add(rot_lab);
				comp_col.add(height);
				comp_col.add(h_lab);
				comp_col.add(width);
				comp_col.add(w_lab);
				comp_col.add(bord_w);
				comp_col.add(bord_lab);
			top.add(_drawingPanel);
			top.add(_ySlid);
			top.add(comp_col);
		_main.add(top);
		_main.add(bottom);
		// The frame is sized after it is shown: pack follows setSize and resizes the frame to the
		// components' preferred sizes, and the main panel asks for 960 by 620.
		setVisible(true);
		// Closing the window ends the program, as the Quit button's System.exit(0) does.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
		setLocation(200, 200);
		setSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));
		pack();
	}

	private void setColor() {
		
		// Builds the colour from _r, _g and _b and sends it to the part the mode flags choose:
		// setColor for both, setBorderColor for frame only, setFillColor for shape only. new Color
		// needs each channel in 0 to 255, which the sliders and chooser supply.
		if(_is_frame && _is_fill)
			_graphic.setColor(new Color(_r, _g, _b));
		else if(_is_frame)
			_graphic.setBorderColor(new Color(_r, _g, _b));
		else
		_graphic.setFillColor(new Color(_r, _g, _b));
		// Moving a slider fires its listener, which calls setColor again. By then the sliders
		// already hold these values, so the nested setValue calls make no further change and the
		// nesting stops.
		red.setValue(_r);
		green.setValue(_g);
		blue.setValue(_b);
		
		_drawingPanel.repaint();
	}

	/**
	 * Installs the shape in this frame and in the drawing panel, then resets it to the defaults.
	 */
	public void setShape(ShapeInterface g) {
		
		_graphic = g;
		_drawingPanel.setGraphic(g);
		setDefaults();
	}
	
	/**
	 * The colour fields must be set before setColor, which reads them.
	 */
	private void setDefaults(){
		
		_r = DEFAULT_COLOR.getRed();
		_g = DEFAULT_COLOR.getGreen();
		_b = DEFAULT_COLOR.getBlue();
		
		setColor();
		if(DEFAULT_SHOW)
			_graphic.setVisible(true);
		else
			_graphic.setVisible(false);
		if(DEFAULT_WRAP)
			_graphic.setWrapping(true);
		else
			_graphic.setWrapping(false);
		// The fields are reset with the shape so that later slider events combine with the
		// defaults, while the sliders keep their current positions.
		_xloc = DEFAULT_X;
		_yloc = DEFAULT_Y;
		_rotation = DEFAULT_ROT;
		_width = DEFAULT_WIDTH;
		_height = DEFAULT_HEIGHT;
		
		_graphic.setLocation(DEFAULT_X, DEFAULT_Y);
		_graphic.setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		_graphic.setRotation(DEFAULT_ROT);
		_drawingPanel.repaint();
	}
}
