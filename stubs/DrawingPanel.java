// Stand-in for DrawingPanel, an outside drawing-window class that no package registry serves:
// a window that shows an off-screen image and reports the mouse, with only what BillBoard calls.
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class DrawingPanel {
	
	BufferedImage image;
	JPanel canvas;
	JFrame frame;
	
	// set on Swing's thread while the caller busy-waits on them
	volatile boolean pressed 		= false;
	volatile boolean unseenPress 	= false;	// a press not yet reported, so a quick click is not missed
	volatile int mouseX 			= 0;
	volatile int mouseY 			= 0;
	
	public DrawingPanel(int width, int height, String title) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		canvas = new JPanel() {
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				g.drawImage(image, 0, 0, null);
			}
		};
		canvas.setPreferredSize(new Dimension(width, height));
		canvas.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
				pressed = true;
				unseenPress = true;
			}
			public void mouseReleased(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
				pressed = false;
			}
		});
		
		frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(canvas);
		frame.pack();
		frame.setVisible(true);
		
		// show what is drawn without a call from the caller
		new Timer(50, e -> canvas.repaint()).start();
	}
	
	public Graphics getGraphics() {
		return image.getGraphics();
	}
	public void setBackground(Color color) {
		canvas.setBackground(color);
	}
	
	/**
	 * True while a button is held down over the drawing, and once more for a press that was
	 * released before it was asked.
	 */
	public boolean mousePressed() {
		boolean answer = pressed || unseenPress;
		unseenPress = false;
		return answer;
	}
	public int getMouseX() {
		return mouseX;
	}
	public int getMouseY() {
		return mouseY;
	}
	
	public void close() {
		frame.dispose();
	}
}
