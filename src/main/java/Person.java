import java.util.ArrayList;
import java.util.List;

public class Person {
	
	String name 	= "";	// the student whose courses are read
	
	private final List<Course> courses;
	
	public Person(String name) {
		this.name = name;
		this.courses = new ArrayList<Course> ();
	}
	
	public void addCourse(Course course) {
		courses.add(course);
	}
	
	public List<Course> getCourses() {
		return courses;
	}
	
	public int getNumActiveCoursesInArray() {
		int numActive = 0;
		for (Course course: courses) {
			if (course.getActive()) {
				numActive++;
			}
		}
		return numActive;
	}
	
	/**
	 * The courseNum-th active course, counted from 1, so inactive courses leave no gap on the
	 * board; null when there are fewer.
	 */
	public Course getCourse(int courseNum) {
		int activeNum = 0;
		for (Course course: courses) {
			if (course.getActive()) {
				activeNum++;
				if (activeNum == courseNum) {
					return course;
				}
			}
		}
		return null;
	}
	
	/**
	 * Counted from 1 over all courses, inactive ones too; 0 when no full course line matches.
	 */
	public int getCourseNumber(String name) {
		for (int i = 0; i < courses.size(); i++) {
			if (courses.get(i).equals(name)) {
				return i + 1;
			}
		}
		return 0;
	}
	
	public Course getCourse(String name) {
		int courseNum = getCourseNumber(name);
		if (courseNum > 0) {
			return courses.get(courseNum - 1);
		}
		return null;
	}
}
