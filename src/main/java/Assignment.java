/**
 * Holds one assignment parsed elsewhere: its date, its owning Course, the original input line, and
 * text fields such as type, description, value, result, comment and upload, all stored as given.
 * The constructor also derives a 20-character display name. Longer names are cut to their first 20
 * characters, and shorter ones are left-justified and padded with spaces, so "Essay" becomes
 * "Essay" plus 15 spaces and the value column in sysPrintValue stays aligned. Three print methods
 * write to standard output only when both the assignment and its course are active. sysPrintRaw
 * checks the assignment flag alone and prints the date with the raw line. The name must be
 * non-null, and printing also dereferences the date and course.
 */
public class Assignment {
	
	String rawData   	= "";
	plainDate pDate 	= null;
	Course course		= null;
	
	boolean activeAssignment = true;	
	
	String assignmentName = "";			// full assignment name
	String shortAssignmentName = "";	// short version for screen print

	String type			= "";
	String description	= "";
	String files		= "";
	String value		= "";
	String result 		= "";
	String comment		= "";
	String upload 		= "";
	
	public Assignment(String rawData, plainDate pDate, Course course, String name, String type, 
			String description, String files, String value, String result, String comment, String upload) {
	
		this.rawData 		= rawData;
		this.pDate 			= pDate;		
		this.course			= course;
		
		this.assignmentName	= name;	
		this.type 			= type;
		this.description	= description;
		this.files 			= files;
		this.value 			= value;
		this.result			= result;
		this.comment		= comment;
		this.upload			= upload;
		
		int shortNameMaxLength = 20;
		if (name.length() >= shortNameMaxLength) {
			shortAssignmentName = name.substring(0,shortNameMaxLength);
		}
		else {
			// pad with spaces to a fixed width
			shortAssignmentName = String.format("%1$-" + shortNameMaxLength + "s", name);
		}
		
	}
	
	public boolean getActiveAssignment() {
		return activeAssignment;
	}
	public plainDate getPlainDate() {
		return pDate;
	}	
	public Course getCourse() {
		return course;
	}
	public String getShortAssignmentName() {
		return shortAssignmentName;
	}
	public String getAssignmentName() {
		return assignmentName;
	}
	public String getValue() {
		return value;
	}
	public String getResult() {
		return result;
	}
	
	public void sysPrint() {
		if (activeAssignment && course.getActive()) {
			System.out.printf("%s : %s %s %s\n", pDate.sysPrint(false), course.getNickName(),course.getCourseBlock(),assignmentName);
		}
	}
	
	public void sysPrintAll() {
		if (activeAssignment && course.getActive()) {
			System.out.printf("%s : %s  %s  %s  %s D:  %s F:  %s V=%s  R=%s  C: %s  U: %s\n", 
					pDate.sysPrint(false), course.getNickName(),course.getCourseBlock(),
					assignmentName, type, description,files,value,result,comment,upload);
		}
	}
	
	public void sysPrintValue() {
		if (activeAssignment && course.getActive()) {
			System.out.printf("%s : %s  %s  \t V=%s \t\t\t  R=%s\n", 
					pDate.sysPrint(false),course.getNickName(), 
					shortAssignmentName, value, result);
		}
	}
	
	public void sysPrintRaw() {
		if (activeAssignment) {
			System.out.printf("%s : %s\n", pDate.sysPrint(false),rawData);
		}
	}

}
