/*
 * Parses one course line into a title and a block, and derives a fixed-width nickname for display.
 * Lines mentioning advisory or recording are marked inactive. It collects the assignments added to
 * it and prints them. The full line is kept as the identity used by both equals overloads.
 */
import java.util.ArrayList;
import java.util.List;

public class Course {
	
	String name 		= "";	// full course line, title and block
	String nickName 	= "";	// first 7 characters of the title, padded with spaces, assigned in constructor
	String courseTitle 	= "";	
	String courseBlock 	= "";
	boolean active 		= true;
	
	private final List<Assignment> assignments;
		
	public Course() {
		this("A Course Goes Here, X");
	}
	
	public Course(String str) {
		name = str;
		// The line must contain ", " or reading the block part throws; for "Math, B" the title is
		// "Math" and the block is "B".
		String[] strArray = str.split(", ");
		
		
		this.active = true;
		if (str.indexOf("Advisory") >= 0 ||
			str.indexOf("Recording") >= 0) {
			active = false;
		}
		
		this.courseTitle = strArray[0];
		this.courseBlock = strArray[1];
		
		// create a nickname
		String str2 = this.courseTitle;
		int nickNameSize = 8;		// nickname keeps one less than this many characters
		if (str2.length() < nickNameSize ) {
			// "Math" gets five spaces, nine characters in all, and the substring keeps "Math" plus
			// three spaces; longer titles are simply cut to seven.
			for (int i = str2.length()-1; i < nickNameSize; i++) {
				str2 += " ";
			}
		}
		
		this.nickName = str2.substring(0, nickNameSize - 1);
		
		// build arrayList
		this.assignments = new ArrayList<Assignment> ();	
	}
	
	public void addAssignment(Assignment assignment) {
		assignments.add(assignment);
	}
	
	public boolean getActive() {
		return active;
	}
	public String getName() {
		return name;
	}
	public String getCourseTitle() {
		return courseTitle;
	}
	public String getCourseBlock() {
		return courseBlock;
	}
	public String getNickName() {
		return nickName;
	}
	public List<Assignment> getAssignments() {
		return assignments;
	}
	
	/**
	 * These overload rather than override Object.equals, so collections still compare Course
	 * objects by identity.
	 */
	public boolean equals(String name) {
		return this.name.equals(name);
	}
	public boolean equals(Course course) {
		return equals(course.getName());
	}
	
	public void sysPrint() {
		System.out.print(name);
		if (nickName.equals("")) {
			System.out.println();
		}
		else {
			System.out.println(" " + nickName);
		}
	}
	public void sysPrintAssignments() {
		for (Assignment assignment: assignments) {
			assignment.sysPrintValue();
		}
	}
	public void sysPrintAssignmentsAll() {
		for (Assignment assignment: assignments) {
			assignment.sysPrintAll();
		}
	}
	public void sysPrintAssignmentsRaw() {
		for (Assignment assignment: assignments) {
			assignment.sysPrintRaw();
		}
	}
}
