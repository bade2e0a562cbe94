/*
 * Keeps a 20 by 20 grid of lites and repaints after each add. The painter walks every cell row by
 * row. An empty cell is drawn as a dark-gray ring and a filled cell as a solid disc in the lite's
 * colour, with odd rows shifted right by half a lite.
 */
package cs015.labs.ClownFaceSupport;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel that draws a 20x20 grid of lites.
 */
public class LitePanel
        extends JPanel
        implements LiteBriteConstants
{
    /**
     * Indexed [x][y]. A null entry means an empty hole.
     */
    private Lite[][] lites;

    public LitePanel()
    {
        // No layout manager, with double buffering on.
        super(null,true);
        // extra width leaves room for the half-lite shift of odd rows
        Dimension d = new Dimension(BOARD_WIDTH+LITE_SIZE/2,BOARD_HEIGHT);
        this.setPreferredSize(d);
        this.setSize(d);
        this.setMaximumSize(d);
        this.setMinimumSize(d);
        this.setBackground(Color.black);
        lites=new Lite[20][20];
    }

    public void addLite(Lite l)
    {
        // Positions outside 0..19 on either axis are dropped without notice. A lite added at an
        // occupied cell replaces the earlier one.
        if (l.getPosition().x>=0&&l.getPosition().y>=0&&l.getPosition().x<20&&l.getPosition().y<20)
        {
            lites[l.getPosition().x][l.getPosition().y]=l;
            repaint();
        }
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2d=(Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        int offset=0;
        // draw each lite or an empty hole; odd rows are shifted by half a lite
        for (int j=0;j<20;j++)
        {
            for (int i=0;i<20;i++)
            {
                // Example: a hole at (2,3) is in an odd row, so its offset is 15. Its 15-pixel
                // ring starts at (2*30+7+15, 3*30+7) = (82,97).
                if (lites[i][j]==null)
                {
                    if (j%2==1)
                        offset=LITE_SIZE/2;
                    else
                        offset=0;
                    g.setColor(Color.darkGray);
                    g.drawOval(i*LITE_SIZE+LITE_SIZE/4+offset,j*LITE_SIZE+LITE_SIZE/4,LITE_SIZE/2,LITE_SIZE/2);
                }
                else
                {
                    if (j%2==1)
                        offset=LITE_SIZE/2;
                    else
                        offset=0;
                    g.setColor(lites[i][j].getColor());
                    // Example: a lite at (2,3) fills a 30-pixel disc at (75,90). Twenty rows of 30
                    // pixels fill the 600-pixel height exactly.
                    g.fillOval(i*LITE_SIZE+offset,j*LITE_SIZE,LITE_SIZE,LITE_SIZE);
                }
            }
        }

    }

}
