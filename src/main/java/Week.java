public class Week {
	
	Semester semester 	= null;
	plainDate monday 	= null;		// first school day of the week
	
	public Week(Semester semester, plainDate monday) {
		this.semester 	= semester;
		this.monday 	= monday;
	}
	
	/**
	 * 1 is Monday and 5 is Friday.
	 */
	public plainDate getDateFromWeekday(int weekday) {
		return monday.addDays(weekday - 1);
	}
	
	public Week getNextWeek() {
		return new Week(semester, monday.addDays(7));
	}
	public Week getPreviousWeek() {
		return new Week(semester, monday.addDays(-7));
	}
	
	/**
	 * 1 for the week that holds the semester's first date; weeks before it go on down to 0, -1, ...
	 */
	public int getActiveWeekNum() {
		plainDate firstMonday = semester.getWeek(semester.getFirstDate()).getDateFromWeekday(1);
		long days = plainDate.daysBetween(firstMonday.getCalendar(), monday.getCalendar())
				- plainDate.daysBetween(monday.getCalendar(), firstMonday.getCalendar());
		return (int) days / 7 + 1;
	}
}
