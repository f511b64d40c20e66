/*
 * Wraps a day, month and year with a GregorianCalendar, which the constructors set to midnight of
 * that date. It is used for parsing month names, weekday names, short "MMM dd" labels, day
 * arithmetic and reading the current date. Equality and day differences go through the Calendar,
 * while the int fields keep the values as given.
 */
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.TimeZone;

public class plainDate {
	
	
	int day		= 0;
	int month	= 0;
	int year	= 0;
	
	boolean validDate = false;
	
	Calendar calendar;
	SimpleDateFormat sdf;
	
	public plainDate() {
		this(0, 0, 0);
	}
	public plainDate(String dayMonthStr, int year) {
		this(parseDay(dayMonthStr), parseMonth(dayMonthStr), year);
	}
	public plainDate(int day, String monthName, int year) {
		this(day, convertDate(monthName), year);
	}
	public plainDate(int day, int month, int year) {
		
		this.day 	= day;
		this.month 	= month;
		this.year 	= year;
		this.validDate = false;
		// Only the ranges are checked. GregorianCalendar is lenient by default, so 30 Feb rolls
		// into March in the Calendar while the fields still say 30 and 2. Month 0 from an unknown
		// name falls in December of the previous year.
		if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
			this.validDate = true;		// not carefully checked, e.g., Feb 30
		}
		
		this.sdf = new SimpleDateFormat("MMM dd");		
		calendar = new GregorianCalendar(year, month - 1, day);	
	}
	
	public boolean getValidDate() {
		return validDate;
	}
	public int getDay() {
		return day;
	}
	public int getMonth() {
		return month;
	}
	public int getYear() {
		return year;
	}	
	public Calendar getCalendar() {
		return calendar;
	}
	
	/**
	 * Calendar.equals also compares time of day and calendar settings, so dates match by day only
	 * when both were built at midnight.
	 */
	public boolean equals(plainDate plainDate) {
		return this.calendar.equals(plainDate.getCalendar());
	}
	
	/**
	 * DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday gives 1 and Sunday gives 0.
	 */
	public int getDayOfWeekFromMonday() {
		return calendar.get(Calendar.DAY_OF_WEEK) - 1; 
	}
	
	public String getWeekdayName() {
		 SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EE");				    
		 return dayOfWeekFormat.format(calendar.getTime());
	}
	
	/**
	 * Jan 5 to Jan 9 takes four steps, plus one gives 5.
	 */
	public int differenceInDaysInclusive(plainDate plainDate) {
		return 1 + (int)daysBetween(this.calendar, plainDate.getCalendar());		
	}
	
	/**
	 * Steps a clone forward one day at a time, so the loop length grows with the gap; an end on or
	 * before the start gives 0.
	 */
	public static long daysBetween(Calendar startDate, Calendar endDate) {
	    Calendar date = (Calendar) startDate.clone();
	    long daysBetween = 0;
	    while (date.before(endDate)) {
	        date.add(Calendar.DAY_OF_MONTH, 1);
	        daysBetween++;
	    }
	    return daysBetween;
	}
	
	public plainDate addDays(int numDays) {
		
		// Shifts this calendar and then shifts it back, so the object is unchanged after the call,
		// though not during it.
		calendar.add(Calendar.DAY_OF_MONTH, numDays);		// adjust date, backward or forward
		plainDate newDate = new plainDate(calendar.get(Calendar.DAY_OF_MONTH), 
				calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.YEAR) );
		calendar.add(Calendar.DAY_OF_MONTH, -numDays);		// readjust date to current date
		
		return newDate;	
	}	
	
	public String sysPrint(boolean verboseOutput) {	 
		if (verboseOutput) {
		    String str = sdf.format(calendar.getTime());
		    System.out.print(str);
		}
		    return sdf.format(calendar.getTime());
	}
	
	
	/**
	 * "12 September" gives 12 here and "Sep" from parseMonth; text that does not start with a
	 * number gives 0 and "".
	 */
	public static int parseDay(String str) {		
		Scanner scanner = new Scanner(str);
		if (scanner.hasNextInt()) {
			return scanner.nextInt();
		}
		return 0;
	}
	
	public static String parseMonth(String str) {		
		Scanner scanner = new Scanner(str);
		if (scanner.hasNextInt()) {
			scanner.nextInt();
		}
		else {
			return "";
		}
		if (scanner.hasNext()) {
			String temp = scanner.next();    
			int len = temp.length();
			// Words of one or two letters give "", which convertDate turns into month 0.
			if (len == 3) {
				return temp;
			}
			else if (len >= 4) {
				return temp.substring(0,3);
			}
			else {
				return "";
			}
			
		}
		return "";
	}
	
	public static int convertDate(String monthName) {
		int month = 0;
		
		if (monthName.equals("Jan")) month = 1;
		if (monthName.equals("Feb")) month = 2;
		if (monthName.equals("Mar")) month = 3;
		if (monthName.equals("Apr")) month = 4;
		if (monthName.equals("May")) month = 5;
		if (monthName.equals("Jun")) month = 6;
		if (monthName.equals("Jul")) month = 7;
		if (monthName.equals("Aug")) month = 8;
		if (monthName.equals("Sep")) month = 9;
		if (monthName.equals("Oct")) month = 10;
		if (monthName.equals("Nov")) month = 11;
		if (monthName.equals("Dec")) month = 12;
		
		return month;
	}
	
	/**
	 * Overwrites this object's fields and calendar with the current moment in the default time
	 * zone. It then returns a separate date built from day, month and year, so the returned value
	 * compares equal to other midnight-built dates.
	 */
	public plainDate getToday(boolean verboseOutput) {

        // get date
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        Date date = calendar.getTime();
        
        int day     = calendar.get(Calendar.DAY_OF_MONTH);
        int month   = calendar.get(Calendar.MONTH) + 1;
        int year    = calendar.get(Calendar.YEAR);  
        
        
    	this.day 	= day;
    	this.month 	= month;
    	this.year 	= year;
    	this.calendar = calendar;

    	
        this.validDate = true;
        if (verboseOutput) {
			System.out.print(date);
			System.out.print("  ");
		}
		plainDate pDateToday = new plainDate(day, month, year);
		if (verboseOutput) {
			System.out.print("    ");
			pDateToday.sysPrint(true);
			System.out.println();
		}
		return pDateToday;
	}
}
