/*
 * Builds the turtle window: a Canvas fills the center, and a column of controls sits on the east
 * side. The controls are a side-length readout, a 0–50 slider and a "Draw Square" button. Moving
 * the slider pushes the new length to both the canvas and the readout label. Clicking the button
 * hands control to the canvas, which runs the timed drawing.
 */
package cs015.labs.Pseudocode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

  public class AppFrame extends JFrame {
      protected Canvas _dp;              // drawpanel
      protected TurtleDrawer _turtleDrawer;  

      private JSlider _slider;
      private JLabel _sliderLabel;
      private JButton _drawButton;

      public AppFrame() {
          super("Turtle");

          setSize(new Dimension(650, 500));  //650 ,500

          setPreferredSize(new Dimension(650, 500));

          setDefaultCloseOperation(EXIT_ON_CLOSE);

          JPanel mainPanel = new JPanel();
          mainPanel.setLayout(new BorderLayout());

          JPanel bottomPanel = new JPanel();
          bottomPanel.setLayout(new GridLayout(0,1));
        
          _dp = new Canvas();

          JPanel buttonPanel = new JPanel();
          _drawButton = new JButton("Draw Square");
          _drawButton.addActionListener(new DrawButtonListener());
          buttonPanel.add(_drawButton);
          // The canvas must hold the button before any click. Its click handler disables the
          // button, and paintComponent enables it again once the queued lines run out, which
          // blocks a second draw mid-animation.
          _dp.setDrawButton(_drawButton);

          // title label
          JPanel sliderPanel = new JPanel();
          JLabel label = new JLabel("Side Length: ");
          _sliderLabel = new JLabel("25");

          // Range 0 to 50, starting at 25. This start value must match the "25" label text and the
          // setSideLength(25) call below, or the display and the first square will disagree.
          _slider = new JSlider(0, 50, 25);

          // default side length and the JSlider Labels Table
          _dp.setSideLength(25);
          // Only the two end values get text labels, and setPaintLabels below makes them visible.
          Hashtable<Integer, JComponent> sLabels = new Hashtable<Integer, JComponent>();
          sLabels.put(0, new JLabel("0"));
          sLabels.put(50, new JLabel("50"));
          _slider.setLabelTable(sLabels);

          _slider.setPaintLabels(true);
          _slider.addChangeListener(new SliderListener());

          sliderPanel.add(label);
          sliderPanel.add(_sliderLabel);

          // wraps the controls on the east side of the frame
          JPanel sideWrapper = new JPanel();

          mainPanel.add(_dp,        BorderLayout.CENTER);
          mainPanel.add(sideWrapper,BorderLayout.EAST);

          sideWrapper.add(bottomPanel);
          bottomPanel.add(sliderPanel);
          bottomPanel.add(_slider);
          bottomPanel.add(buttonPanel);

          add(mainPanel);	
          pack();
          setVisible(true);
      } // end constructor

      private class SliderListener implements ChangeListener {
          public void stateChanged(ChangeEvent event) {
              // The length is only stored here. The canvas reads it when the button is clicked, so
              // moving the slider during an animation affects only the next square.
              _dp.setSideLength(_slider.getValue());
              _sliderLabel.setText(Integer.toString(_slider.getValue()));
          } //end statechanged
      } // end slider listener class

      private class DrawButtonListener implements ActionListener {
          public void actionPerformed(ActionEvent event) {
              _dp.onDrawButtonClick();
          }
      }

  } // end class AppFrame
