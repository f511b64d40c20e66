public class Semester {
	
	String name 			= "";
	int semesterNumber 		= 0;
	plainDate firstDate 	= null;
	plainDate lastDate 		= null;
	
	public Semester(String name, int semesterNumber, plainDate firstDate, plainDate lastDate) {
		this.name 			= name;
		this.semesterNumber = semesterNumber;
		this.firstDate 		= firstDate;
		this.lastDate 		= lastDate;
	}
	
	public int getSemesterNumber() {
		return semesterNumber;
	}
	public plainDate getFirstDate() {
		return firstDate;
	}
	
	/**
	 * The Monday to Friday week that holds date. A Saturday belongs to the week before it and a
	 * Sunday to the week after it.
	 */
	public Week getWeek(plainDate date) {
		return new Week(this, date.addDays(1 - date.getDayOfWeekFromMonday()));
	}
	
	public void sysPrint() {
		System.out.println(name + " " + semesterNumber + ": " + 
				firstDate.sysPrint(false) + " " + firstDate.getYear() + " to " + 
				lastDate.sysPrint(false) + " " + lastDate.getYear());
	}
}
