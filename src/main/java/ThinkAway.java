/*
 * Drives the program end to end. read prints the OS and today's date and loads the semester from
 * SemesterInfo.txt or built-in defaults. It then opens a Scanner on the pasted assignment page,
 * checks its nine fixed opening lines, reads the course lines, hands the rest to readAssignments2,
 * and opens the BillBoard. These steps share one Scanner and each resumes where the previous one
 * stopped, so their order matters. Short or unexpected input ends the process through System.exit
 * with status 3 or 5.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class ThinkAway {
	
	// choose input stream
	public static final String INPUTCHOICE = ""; 	// use this to automatically choose from student.txt
	// choose from popup or from print screen
	public static final boolean DEFAULT_IS_POPUP = true;
	
	public static void main(String[] args) throws FileNotFoundException {
		read();			
	}
	
	public static void read() throws FileNotFoundException {
									
		System.out.println("Hello!");
		String OS = System.getProperty("os.name");
		System.out.print( OS);
		if (OS.startsWith("Windows")) {
			System.out.println(" -- in Windows mode --"); 
		}
		else {
			System.out.println();
		}
		
		// GET DATE --------------------------- ( See also other times in plainDate() )
		plainDate pDateToday = new plainDate().getToday(true);
					
		String semesterFileName = "SemesterInfo.txt";
		Semester semesterInfo = readSemesterInfo(semesterFileName);
		semesterInfo.sysPrint();
		
		// ---------------------------------------------------------------		
				
		// choose input
		Scanner scanner = chooseInput(INPUTCHOICE, DEFAULT_IS_POPUP, OS);	
		
		// TEST
		// test the initial 9 lines
		testInitial(scanner);	
		
		// ---------------------------------------------------------------
							
		// the student whose courses and assignments are read
		Person person = new Person("This Student");
		
		// more reading
		readCourses(scanner, person);	
		// Continues on the same Scanner just after the "Assignments" line that ended readCourses.
		readAssignments2.readAssignments(scanner, person, semesterInfo);
		
		plainDate pDateBillBoard = pDateToday;
		// For semester 1 the board opens on 9 Dec of the semester's first year rather than today.
		if (semesterInfo.getSemesterNumber() == 1) {
			pDateBillBoard = new plainDate(9, "Dec", semesterInfo.getFirstDate().getYear());
		}
		
		// show bulltin board
		new BillBoard(person, semesterInfo, pDateBillBoard).draw();
	}
	
	
	/**
	 * Returns an open Scanner that the caller keeps. For an empty choice the order is
	 * developer/student.txt, then the relative path, then the popup unless the OS name starts with
	 * Windows, then standard input.
	 */
	public static Scanner chooseInput(String inputChoice, boolean usePopUpInput, String OS) throws FileNotFoundException {
		
		Scanner scanner = null;
		
		if (inputChoice.equalsIgnoreCase("")) {		// JUST PRESS ENTER
			// Automatic from file
			File inputStudent = new File("developer/student.txt");
			if (inputStudent.exists() && !inputStudent.isDirectory()) { 
			    scanner = new Scanner(inputStudent);	
			}
			else {
				File laptopFile = new File("../../../../../../../Projects/JavaCourse/JavaInGeneral/JavaWork/ThinkAway/developer/student.txt");
				if (laptopFile.exists() && !laptopFile.isDirectory()) {
					scanner = new Scanner(laptopFile);
				}
				else if (usePopUpInput && !OS.startsWith("Windows")){
					System.out.println();
					System.out.println("Enter text in the window.");
					ReadTextArea readTA = new ReadTextArea("ThinkAway Assignment Entry");
					
					String instructions = "Paste all text from browser. Click Submit";
					readTA.showTextArea(instructions);					
					
					String userInput = "";
					// Polls without sleeping until the window reports non-empty text.
					while (userInput.equals("")) {
						userInput = readTA.getUserInput();
					}
			    	readTA.mainFrame.dispose();
			    	
			    	// normalizedInput only feeds the printed comparison; the Scanner reads
			    	// userInput as submitted, and Scanner.nextLine accepts \r\n, \r and \n endings
			    	// alike.
			    	String normalizedInput = userInput.replaceAll("\\r\\n|\\r|\\n", "\n");
			    	System.out.println("Strings Submitted. Newlines equal? " + normalizedInput.equals(userInput));
					    
			    	scanner = new Scanner(userInput);    
				}
				else {
			    	// Command Line
					System.out.println("****************************************************");
					System.out.println("* Paste text (right-click on Windows). HIT RETURN. *");
					System.out.println("****************************************************");
			    	scanner = new Scanner(System.in);	
				}
			}
		}
		else if (inputChoice.equalsIgnoreCase("popup")) {
			System.out.println();
			System.out.println("Enter text in the window.");
			
				ReadTextArea readTA = new ReadTextArea("ThinkAway Assignment Entry");
				
				String instructions = "Paste all text from browser. Click Submit";
				readTA.showTextArea(instructions);					
				
				String userInput = "";
				int count = 0;
				// pause for user
				while (userInput.equals("")) {
					count++;
					// Prints the counter once every billion polls as a sign the wait is still
					// running.
					if ((count % 1000000000) == 0) {
						System.out.print(count);
					}
					userInput = readTA.getUserInput();
				}
		    	readTA.mainFrame.dispose();
		    		    
		    	System.out.println("\nend main");
		    	
		    	// TEST
		    	String str0 = userInput.replaceAll("\\r", "<REPLACE>");
				System.out.println("Length user " + userInput.length());
				int lengthTest = str0.length();
				System.out.println("Length test " + lengthTest);
				int len = Math.min(str0.length(), 600);
				System.out.println(str0.substring(0,len));
					
				System.out.println("Test String created, equal? " + str0.equals(userInput));
			
				// ---------------------------------------------------------------
				
		    	String normalizedInput = userInput.replaceAll("\\r\\n|\\r|\\n", "\n");
		    	System.out.println("Strings Submitted. Newlines equal? " + normalizedInput.equals(userInput));
				    
		    	scanner = new Scanner(userInput);    
		}
		else {
	    	// Command Line
			System.out.println("****************************************************");
			System.out.println("* Paste text (right-click on Windows). HIT RETURN. *");
			System.out.println("****************************************************");
	    	scanner = new Scanner(System.in);	
		}
			
		return scanner;
	}
	
	/**
	 * Expects whitespace-separated tokens in this order: name, number, start month, day and year,
	 * one ignored separator word, then end month, day and year, as in "Spring 2 Jan 5 2015 to Jun
	 * 12 2015". Months go through convertDate, so only the twelve three-letter forms are
	 * recognised. A missing file keeps the defaults, and a token of the wrong type makes the
	 * Scanner throw.
	 */
	public static Semester readSemesterInfo(String semesterFileName) throws FileNotFoundException {
		
		// default
		String semesterName = "Semester";
		int  semesterNumber = 2; 
		plainDate firstWeekDate = new plainDate(5, "Jan", 2015);
		plainDate lastWeekDate 	= new plainDate(12, "Jun", 2015);

		File file = new File(semesterFileName);   
		if (file.exists() && !file.isDirectory()) {
		    Scanner s = new Scanner(file);
		    semesterName = s.next();
		    semesterNumber = s.nextInt();
		    
		    String startMonthName	= s.next();
		    int startDay  	= s.nextInt();	
		    int startYear 	= s.nextInt();
		    
		    String between	= s.next();
		    
		    String endMonthName		= s.next();
		    int endDay  	= s.nextInt();	
		    int endYear 	= s.nextInt();
		    
		    firstWeekDate = new plainDate(startDay, startMonthName, startYear); 
		    lastWeekDate 	= new plainDate(endDay, endMonthName, endYear); 
		    s.close();
		}		
		
		return new Semester(semesterName, semesterNumber, firstWeekDate, lastWeekDate);
	}

	
	/**
	 * Consumes up to nine lines, each of which must equal the expected page header exactly; the
	 * first mismatch stops reading. Running out of lines sets noLines while the index still
	 * advances, so the loop always ends. Either failure prints a message and exits with status 3.
	 */
	public static void testInitial(Scanner scanner) {
		boolean mistake = false;
		boolean noLines = false;
		String str = "";
		String[] initialLines = {"", "Dashboard", "Assignments", "Attendance", "Grades", "", "Assignments", "", "All Classes"};
		int initialLineNum = 0;
		
		while ( initialLineNum < initialLines.length) {
			if (scanner.hasNextLine()) {
				str = scanner.nextLine();			
				if (!str.equals( initialLines[ initialLineNum]) ) {
					mistake = true;
				    break;
				}
				mistake = false;
			}
			else {
				noLines = true;
			}
			initialLineNum++;
		}
		// Error response
		if (noLines || mistake) {
			System.out.println();
			if (noLines) {
				System.out.println("File too short");
			}
			if (mistake) {
				System.out.println("Unsupported initial lines. Should begin with " + 
						initialLines[0] + " " + initialLines[1] + " " + initialLines[2] + "...");		
			}
			System.exit(3);
		}			
	}
	
	/**
	 * Turns every line before the next "Assignments" into a Course, in input order; that line is
	 * consumed but not added. End of input first exits with status 5, and a line without ", "
	 * makes the Course constructor throw.
	 */
	public static void readCourses(Scanner scanner, Person person) {

		String str = "";				
		while (true) {	
			if (scanner.hasNextLine()) {
				str = scanner.nextLine();
				if (str.equals("Assignments")) { // course listing is finished
					return;
				}
				else {				
					person.addCourse( new Course(str) );
				}
		 	}
			else {
				System.exit(5);
			}
		}							
	}		
}
