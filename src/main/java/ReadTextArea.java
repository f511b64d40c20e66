import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ReadTextArea {
	
	JFrame mainFrame 	= null;
	
	// set by Submit on Swing's thread while the main thread polls it
	volatile String userInput = "";
	
	public ReadTextArea(String title) {
		mainFrame = new JFrame(title);
	}
	
	/**
	 * Shows the instructions, a text area to paste into and a Submit button. Submit on an empty
	 * area leaves the input "", so the caller keeps waiting.
	 */
	public void showTextArea(String instructions) {
		JTextArea textArea = new JTextArea(30, 80);
		JButton submitButton = new JButton("Submit");
		submitButton.addActionListener(e -> userInput = textArea.getText());
		
		mainFrame.add(new JLabel(instructions), BorderLayout.NORTH);
		mainFrame.add(new JScrollPane(textArea), BorderLayout.CENTER);
		mainFrame.add(submitButton, BorderLayout.SOUTH);
		mainFrame.pack();
		mainFrame.setVisible(true);
	}
	
	public String getUserInput() {
		return userInput;
	}
}
