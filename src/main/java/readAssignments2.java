import java.util.ArrayList;
import java.util.Scanner;

public class readAssignments2 {

    /**
     * The scanner must sit on a date line: if that line is not a valid date the method returns
     * without reading more, and if input is already over the program exits with code 37.
     */
    public static void readAssignments(Scanner scan, Person person, 
            Semester semester) {

        // ==========================================================
        // determine grand division that should start the list

        int year = semester.getFirstDate().getYear();

        String lineData = readGoodLine(scan);

        if (lineData == null) {
            System.exit(37);
        }

        // Every plainDate in this method is built with the year of the semester's first date, so
        // the date lines themselves carry no year that is used here.
        plainDate newDate = new plainDate(lineData, year);

        if (!newDate.getValidDate()) {
            return;
        }

        // ===========================================================
        // read to the next grand division heading (marked with a date)

        if (!readColumnHeadings(scan)) {
            // Exit code 47 marks input that ended inside the headings after the first date.
            System.exit(47);
        }

        // read to the next date, recorded data lines
        // =========================================================
        //accumulate all lines between dates in grand list
        ArrayList<String> workingList;
        // One inner list per date; element 0 of each inner list is the date line itself, which the
        // processing loop below relies on.
        ArrayList<ArrayList<String>> giantList;
        
        giantList = new ArrayList<>();
        while (true) {

            workingList = new ArrayList<>();

            // lineData holds the date line that ended the previous inner loop, or the first date
            // on the first pass.
            workingList.add(lineData);

            while (true) {
                lineData = readGoodLine(scan);

                if (lineData == null) {
                    break;
                }

                plainDate pd = new plainDate(lineData, year);

                // A line that parses as a valid date closes the current group and stays in
                // lineData to open the next one.
                if (pd.getValidDate()) {
                    break;
                }
                workingList.add(lineData);
            }
            giantList.add(workingList);
           
            if (lineData == null) {
                break;
            }  
            
            // Each new date is followed by eight heading lines; exit code 45 marks input that
            // ended inside them.
            if (!readColumnHeadings(scan)) {
                System.exit(45);
            }
        }
        // Debug listing of the grouped lines, switched off by the constant condition.
        if (false){
           int cnum = 0; // course
           int lnum = 0; // line
           for (ArrayList<String> dateGroup: giantList) {
               cnum ++;
               lnum = 0;
               System.out.println(" list of lists " + cnum + " ");
               for (String line: dateGroup){
                   lnum++;
                   System.out.println("   list of lines " + lnum + " ");
                   System.out.println("\"" + line + "\"");
               }
           }    
        }
        
        //process all the recorded lines
        for (ArrayList<String> dateGroup : giantList) {
            int ptr = 0; // next line to read
            Course currentCourse = null;
            plainDate markerDate = null;
            String dateLine = "";
            
            // An empty group stops processing of this and every later group, not just this one.
            if (dateGroup.isEmpty()) {
                break;
            }
            dateLine = dateGroup.get(ptr);
            ptr++;  // past date line
            
            // The date line is first read with the first date's year Y.
            markerDate = new plainDate(dateLine, year);
            
            // fix up date when the year is over year boundary ======
            // In semester 2, a month of 7 or later belongs to the year before the semester's
            // first date.
            if (semester.getSemesterNumber() == 2 && markerDate.getMonth() >= 7) {
                // Example: in semester 2 with first-date year Y, a date line in month 9 is rebuilt
                // with year Y-1, while month 3 keeps Y.
                markerDate = new plainDate(dateLine, year - 1);
            }

            //Read the Course Line ===================================
            String courseLine = "";
            
            // A group holding only its date line stops processing of all later groups.
            if (dateGroup.size() <= ptr) {
                break;
            }
            
            courseLine = dateGroup.get(ptr);
            
            ptr++;  // past course line
            
            //locate the course
            String[] parts = courseLine.split("\\t");
            // The line right after the date must start with a course the person has
            // (getCourseNumber above zero); otherwise this and all later groups are dropped.
            if (parts.length < 1 || person.getCourseNumber(parts[0]) <= 0) {
                break; //current course not found
            }
            
            ArrayList<String> assignmentLines;
            int nextCourse;
            // Each pass collects one run: the current course line plus the following lines up to
            // the next course line or the group's end.
            do {
                // pick up the assignment material that 
                // does not contain a course line
                assignmentLines = new ArrayList<>();
                assignmentLines.add(courseLine);
                nextCourse = 0;
                while (ptr < dateGroup.size()) {
                    String nextLine = dateGroup.get(ptr);
                    ptr++;
                    String[] lineParts = nextLine.split("\\t");
                    if (lineParts.length < 1) {
                        // This skip applies only here; a row of tabs as the first line of a group
                        // breaks at the course check above.
                        continue; // a row of tabs only is empty, skip it
                    }
                    if (person.getCourseNumber(lineParts[0]) > 0) {
                        // a new course line starts the next assignment
                        courseLine = nextLine;
                        // nextCourse keeps the do loop going even when ptr has reached the end, so
                        // a course line that is the group's last line still makes its own
                        // assignment.
                        nextCourse = 1;
                        break;
                    }
                    assignmentLines.add(nextLine);
                    nextCourse = 0;
                }

                if (false) {
                    System.out.println("---------------------------------");
                    int lnum = 0;
                    for (String line : assignmentLines) { // all
                        lnum++;
                        System.out.println("   raw data lines  " + lnum
                                + " " + markerDate.sysPrint(false) + " "
                                        + markerDate.getYear());
                        System.out.println("Line " + lnum + ": \"" + line + "\"");
                    }
                }

                if (assignmentLines.isEmpty()) {
                    break;
                }

                String[] courseParts = assignmentLines.get(0).split("\\t");
                if (courseParts.length < 1) {
                    break;
                }

                // The run's first line gives the course whose assignment list receives the parsed
                // result.
                currentCourse = person.getCourse(courseParts[0]);
                if (currentCourse == null) {
                    break;
                }

                // parseRawData returns null when the joined line has fewer than two tab fields,
                // and that null is passed to addAssignment as is.
                currentCourse.addAssignment(parseRawData(
                        mendedRawData(assignmentLines), markerDate, currentCourse));

            } while (ptr < dateGroup.size() || nextCourse != 0);

        }

        if (false) {
            System.out.println("------------- Assignments added ------------");
            for (Course c : person.getCourses()) {
                c.sysPrintAssignments();
            }
            System.out.println("------------- Assignments end --------------");
            System.out.println();
        }
    }
    public static String readGoodLine(Scanner scan) {
        String lineData;
        boolean verboseDebug = false;

        if (scan.hasNextLine()) {
            lineData = scan.nextLine();
            if (lineData.length() > 9) {
                if (lineData.substring(0, 9).equals("Copyright")) {
                    System.out.println();
                    System.out.println("HIT RETURN if you have not already done so.");
                    if (scan.hasNextLine()) {
                        scan.nextLine();
                    }
                    System.out.println("----------- End reading -----------");
                    return null;
                }

            }

            if (verboseDebug) {
                System.out.println("Good Line: " + lineData);
            }
        } else {
            System.out.println("========= end of input ===========");
            return null;
        }
        return lineData;
    }

    public static boolean readColumnHeadings(Scanner scan) {
        // Skips exactly eight lines without looking at their content; returns false if input ends
        // first.
        for (int lineCtr = 1; lineCtr <= 8; lineCtr++) {
            if (readGoodLine(scan) == null) {
                return false;
            }
        }
        return true;
    }

    public static String mendedRawData(ArrayList<String> lines) {
        if (false) {
            for (int lineCtr = 0; lineCtr < lines.size(); lineCtr++) {
                System.out.println(lines.get(lineCtr).replace("\t", "<TAB>"));
            }
        }

        // The list must not be empty: get(0) throws IndexOutOfBoundsException.
        String result = lines.get(0);

        int ctr = 1;
        int previousType;
        int currentType;

        while (ctr < lines.size()) {

            // The type comes from the previous raw line, not from the joined result so far.
            previousType = findValueType(lines.get(ctr - 1));

            String line = lines.get(ctr++);
            currentType = findValueType(line);

            // a line starting with "A" after a letter grade line
            // continues that line directly
            if (line.length() >= 1
                    && line.substring(0, 1).equals("A")
                    && previousType == 3
                    ) {
                // Example: after a line containing "Letter Grades (" and "x)", a line starting
                // with "A" is glued on with no separator.
                result += line;
                continue;
            }

            // Example: ["C\tT", "Read ch 1", "10 points"] gives "C\tT AND Read ch 1\t10 points",
            // since only the line naming points has a type above zero.
            if (currentType > 0) {
                result += "\t" + line;
            } else {
                result = result + " AND " + line;
            }

        }

        return result;
    }

    //classify the grading type named in a line, -1 if none
    public static int findValueType(String line) {
        // Without "x)", only point counts give 1; with "x)", later checks override earlier ones,
        // so for "Check (2x)" the result is 4 and "Complete/Incomplete (" beats all others.
        int valueType = -1;
        if (line.indexOf("x)") < 0) {
            if (line.indexOf("1 point") >= 0) {
                valueType = 1;
            }
            // An index of at least 1 means " points" at position 0 does not count.
            if (line.indexOf(" points") >= 1) {
                valueType = 1;
            }
        } else {
            if (line.indexOf("1 point (") >= 0) {
                valueType = 2;
            }
            if (line.indexOf(" points (") >= 1) {
                valueType = 2;
            }
            if (line.indexOf("Letter Grades (") >= 0) {
                valueType = 3;
            }
            if (line.indexOf("Check (") >= 0) {
                valueType = 4;
            }
            if (line.indexOf("Complete/Incomplete (") >= 0) {
                valueType = 5;
            }
        }
        return valueType;
    }

    public static Assignment parseRawData(String str, plainDate pd,
            Course currentCourse) {

        // parts[0] is the course field and is not passed on; fields 1 to 8 become pt1 to pt8,
        // while the full joined string str is still handed to Assignment.
        String[] parts = str.split("\\t");

        if (false) {

            for (int p = 0; p < parts.length; p++) {
                System.out.println(
                        "Parts " + p + " " + parts[p]);
            }
        }

        int cnt = parts.length;
        // A line with fewer than two tab fields, such as a course line with nothing after it,
        // yields no Assignment.
        if (cnt >= 2) {
            String pt1 = "";
            String pt2 = "";
            String pt3 = "";
            String pt4 = "";
            String pt5 = "";
            String pt6 = "";
            String pt7 = "";
            String pt8 = "";

            if (cnt > 1) {
                pt1 = parts[1];
            }
            if (cnt > 2) {
                pt2 = parts[2];
            }
            if (cnt > 3) {
                pt3 = parts[3];
            }
            if (cnt > 4) {
                pt4 = parts[4];
            }
            if (cnt > 5) {
                pt5 = parts[5];
            }
            if (cnt > 6) {
                pt6 = parts[6];
            }
            if (cnt > 7) {
                pt7 = parts[7];
            }
            // Fields past the eighth are not passed separately; they survive only inside str.
            if (cnt > 8) {
                pt8 = parts[8];
            }

           return new Assignment(str, pd, currentCourse, pt1, pt2, pt3, 
                   pt4, pt5, pt6, pt7, pt8);
        } else {
            return null;
        }

    }

}
