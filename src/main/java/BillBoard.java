/*
 * Shows one school week in a DrawingPanel window. The header holds the week number and the five
 * weekday dates, the left border holds the active course nicknames, and each weekday and course
 * cell is an HwBox listing that day's assignments. draw repaints everything and waits for one
 * click. It then moves to the next or previous Week, repeats the clicked cell's listing in the
 * footer, or quits. Every HwBox paints on the panel's single Graphics object.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class BillBoard {
	
	// SIZE OF BILLBOARD
	public static final int BOARD_WIDTH = 750;
	public static final int BOARD_LENGTH = 550;	
	
	Person person 		= null;
	Semester semester 	= null;
	plainDate pDate	= null;
	/**
	 * Week shown first; draw advances its own local copy, so this field keeps the starting week.
	 */
	Week weekBegin 		= null;
	
	DrawingPanel panel;
	Graphics g;
	
	Color bkgColor = Color.WHITE;
	Color gridColor = Color.BLACK;
	
	public final static Font headerFont = new Font("Arial", Font.PLAIN, 12);
	
	public BillBoard(Person person, Semester semester, plainDate pDate) {
		this.person = person;
		this.semester = semester;
		this.pDate = pDate;		
		this.weekBegin = semester.getWeek(pDate);
		
		panel = new DrawingPanel(BOARD_WIDTH, BOARD_LENGTH, "ThinkAway BillBoard");
		g = panel.getGraphics();
	    panel.setBackground(bkgColor);
	}	
	
		
	/**
	 * Never returns: after the quit click it closes the panel and ends the whole program with
	 * System.exit(0).
	 */
	public void draw() {
		boolean redraw = true;
		Week weekBegin = this.weekBegin;
		// Last click position; starting at 0,0 selects no cell on the first pass, since the first
		// cell begins at x 51.
		int x = 0;
		int y = 0;
		
		while (redraw) {
			// clear entire board
			g.setColor(bkgColor);
			g.fillRect(0, 0, BOARD_WIDTH, BOARD_LENGTH);
			
			// GRID
			g.setFont(headerFont);
			g.setColor(gridColor);						

			int dx = 0;
			int dy = 0;
			int borderX = 50;						// space for courses
			int headerY = 20;						// space for header
			int lineHeight = 12;					// height of one line of text
			int colPad = 4;							// padding for writing weekday
			
			// With the constants, dx = (750 - 50) / 5 = 140; below, footerY = 530 / 8 + 12 = 78
			// and dy = 452 / 7 = 64 with integer division, giving 140 by 64 pixel cells.
			dx = (BOARD_WIDTH - borderX)/5;			// 5 days
			// space below the course rows for assignment details
			int footerY = (BOARD_LENGTH - headerY)/(7 + 1) + lineHeight;
			
			// 7 course rows in the space between header and footer
			dy = (BOARD_LENGTH - headerY - footerY) / 7;
			
			// vertical lines
			for (int xLine = borderX; xLine < BOARD_WIDTH - 1; xLine += dx) {
				// Lines fall at x 50, 190, 330, 470 and 610; the next step, 750, fails the loop
				// test.
				g.drawLine(xLine, 0, xLine, BOARD_LENGTH - footerY - 1 - colPad);
			}			
			// horizontal lines
			for (int yLine = headerY; yLine < BOARD_LENGTH - footerY - 1; yLine += dy) {
				// Lines at y 20, 84, and so on up to 468 bound seven course rows; 532 is past the
				// limit of 471.
				g.drawLine(0,  yLine, BOARD_WIDTH - 1, yLine);
			}
			
			// wk#
			g.setColor(new Color(0,200,100));	
			g.drawString("Wk " + weekBegin.getActiveWeekNum(), colPad, headerY - colPad);
			
			// Draw header for week with mon - fri and days
			g.setColor(gridColor);
			for (int weekday = 0; weekday < 5; weekday++) {
				plainDate pDate = weekBegin.getDateFromWeekday(weekday+1);
				String dateName = pDate.getWeekdayName() + "    " + pDate.sysPrint(false);
				g.drawString(dateName, borderX + weekday*dx + dx/6 + colPad, headerY - colPad);
			}

			// draw courses
			int numActiveCourses = person.getNumActiveCoursesInArray();			
			for (int course = 0; course < numActiveCourses; course++) {
				// getCourse is called with positions starting at 1.
				Course activeCourse = person.getCourse(course+1);
				g.drawString( activeCourse.getNickName(), colPad, headerY + course*dy + dy/2 + colPad);
			}
			
			// Set when the last click fell inside a cell; otherwise the footer shows a hint
			// instead.
			boolean clicked = false;
			for (int weekday = 0; weekday < 5; weekday++) {
			
				int hwBoxLeft = borderX + weekday*dx;
				plainDate pDate = weekBegin.getDateFromWeekday(weekday+1);
				
				// COURSE
				for (int course = 0; course < numActiveCourses; course++) {	
					int hwBoxTop = headerY + course*dy;
					
					Course activeCourse = person.getCourse(course+1);
				
					HwBox hwBox = new HwBox(person, pDate, activeCourse, g, 
							hwBoxLeft + 1, hwBoxTop + 1, dx - 1, dy - 1);
					hwBox.draw();
					
					// Boxes span hwBoxLeft+1 to hwBoxLeft+dx inclusive, so adjacent cells never
					// both match the shifted click.
					if (hwBox.inBox(x+1, y+1)) {
						clicked = true;
						int xPrint = borderX + 1;
						int yPrint = BOARD_LENGTH - footerY + 1;
						HwBox tempBox = new HwBox(person, pDate, activeCourse, g, 
								xPrint, yPrint, colPad, 50);
						tempBox.draw();
					}
							
				}            
			}	
			
			// very lower left corner
			if (!clicked) {
				g.setColor(new Color(150,0,200));
				String printString = "Click on an assignment box to see more information";
				g.drawString(printString, borderX + 1 + 5, BOARD_LENGTH - footerY + 1 + lineHeight);
			}
			
			// pause, capture
			System.out.println();
			System.out.println("Click top to change weeks, lower right to quit");
            // Busy-waits for a press and then its release, so one click gives exactly one pass;
            // the position is read after release.
            while (!panel.mousePressed()) { }
            while (panel.mousePressed() ) { }
            x = panel.getMouseX();
            y = panel.getMouseY();
		    redraw = true;
		    // Above y 20, the right half goes forward a week and the left half goes back. The quit
		    // area is the lower-right 75 by 55 pixels. Any other click redraws with that point as
		    // the selection.
		    if (x>BOARD_WIDTH/2 && y < headerY) {
		    	weekBegin = weekBegin.getNextWeek();
		    }
		    else if (x<=BOARD_WIDTH/2 && y < headerY) {
		    	weekBegin = weekBegin.getPreviousWeek();
		    }
		    else if (x >= BOARD_WIDTH - 75 && y >= BOARD_LENGTH - 55) {
		    	redraw = false;
		    }
		}
		
		System.out.println("quitting");
		panel.close();
		
		System.exit(0);
		
	}
		
}
