/*
 * Draws one cell of the billboard. It paints a background, tinted when the cell's date is today,
 * then one numbered line per active assignment of its course on that date, coloured by result. It
 * also answers hit tests for mouse clicks. It paints on the Graphics passed in, so a box is
 * recreated for every repaint.
 */
import java.awt.Color;
import java.awt.Graphics;

public class HwBox {	// Homework Box

	Person person = null;
	Course courseBox = null;
	plainDate pDate	= null;
	Graphics g = null;
	
	int x = 0;
	int y = 0;
	int dx = 0;
	int dy = 0;
	boolean today = false;
	
	Color boxColor 			= new Color(253,253,253);
	Color boxColorToday 	= new Color(240,240,220);
	Color defaultColor 	= new Color(0,100,250);

	public HwBox(Person person, plainDate pDate, Course courseBox, Graphics g, int x, int y, int dx, int dy) {
		
		this.person = person;
		this.courseBox = courseBox;
		this.pDate = pDate;
		this.g = g;
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		
		g.setFont(BillBoard.headerFont);
		plainDate today = new plainDate().getToday(false);
		// Both dates come from the day-month-year constructor, so the comparison matches the day
		// rather than the time of day.
		this.today = pDate.equals( new plainDate(today.getDay(), today.getMonth(), today.getYear()) );		
	}
	
	public boolean inBox(int xIn, int yIn) {
		boolean debug = false;
		boolean answer = (xIn >= this.x 
				&& xIn <= this.x + this.dx
				&& yIn >= this.y
				&& yIn <= this.y + this.dy);	// edges count as inside
		
		if (debug) {
			System.out.printf("isInBox %b xIn %3d, yIn %3d, x %3d, y %3d, dx %3d, dy %3d\n",answer, xIn, yIn, x, y, dx, dy);
		}
		
		return answer;
	}
	
	public void clear() {
		
		if (today) {
			g.setColor(boxColorToday);
		}
		else {
			g.setColor(boxColor);
		}
		g.fillRect(x, y, dx, dy);
	}
	
	public void draw() {	
        this.clear();
        
        g.setColor(defaultColor);
                    			

    	// Print assignment names
    	// Look through person's array
        int assignmentNum = 0;
        // Keeps only courses that are active and equal to this box's course by full line. Within
        // them it takes every active assignment dated this day, and each one is also printed to
        // standard output.
        for (Course course : person.getCourses()) {
    		if (course.equals(courseBox) && course.getActive()) {
    			for (Assignment assignment : course.getAssignments()) {
    				if (assignment.getActiveAssignment() && assignment.getPlainDate().equals(pDate)) {
    					assignment.sysPrintValue();
    					// determine color
    					if (!assignment.getResult().equals("")) {
    						if (assignment.getResult().equals("M")) {
    					        g.setColor(new Color(200,80,80));		// red
    						}
    						else if (assignment.getResult().equals("E")) {
    					        g.setColor(new Color(0, 70, 20));		// police green
    						}
    						else {
    							g.setColor(new Color(50,180,80));
    						}
        				}
    					else {
        					g.setColor(new Color(50,50,200));
        				}
    					
    					String printName 		= assignment.getAssignmentName();
    					String printValue 	= assignment.getValue();
    					String printResult 	= assignment.getResult();
    					String printString 	= (assignmentNum+1) + ") " + printName + "  " + printValue + "  " + printResult + "  ";
    					// Baselines start 12 pixels down and step 16: 12, 28, 44, 60. In a
    					// 63-pixel grid cell, a fifth line at 76 lands below the box.
    					g.drawString(printString, x + 4, y + 12 + assignmentNum*16);        						
    					assignmentNum++;
    				}
    			}
    		}
        } 
	}
}
