/*
 * Checks that reading the example student file fills a Person with its courses and assignments,
 * that a row of only tabs adds no assignment, and that a box drawn for a course and day shows that
 * day's results. readExample runs every read on one Scanner in a fixed order, so each read picks
 * up where the one before it stopped. Each test builds its own Person.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

class PersonTest {

	// reads the example as ThinkAway.read does, up to the board
	static Person readExample() throws FileNotFoundException {
		Semester semester = ThinkAway.readSemesterInfo("example/SemesterInfo.txt");
		Scanner scanner = new Scanner(new File("example/developer/student.txt"));
		ThinkAway.testInitial(scanner);
		Person person = new Person("This Student");
		ThinkAway.readCourses(scanner, person);
		readAssignments2.readAssignments(scanner, person, semester);
		return person;
	}

	@Test
	void readsActiveCoursesAndAssignments() throws FileNotFoundException {
		Person person = readExample();
		assertEquals(3, person.getNumActiveCoursesInArray());
		assertEquals("Math, A", person.getCourse(1).getName());
		assertEquals("Biology, D", person.getCourse(3).getName());	// past the Advisory course
		assertEquals(2, person.getCourse("Math, A").getAssignments().size());

		Assignment essay = person.getCourse("English, B").getAssignments().get(0);
		assertEquals("Essay draft", essay.getAssignmentName());
		assertEquals("20 points", essay.getValue());			// stood on a line of its own
		assertEquals("M", essay.getResult());
		assertTrue(essay.getPlainDate().equals(new plainDate(7, "Dec", 2026)));
	}

	@Test
	void rowOfTabsOnlyMakesNoSecondAssignment() throws FileNotFoundException {
		Person person = new Person("This Student");
		person.addCourse(new Course("Math, A"));
		// The input is a date line, eight single-number lines, one tab-separated row for Math, A,
		// a row of tabs alone and a free-text line; the test expects one assignment from it.
		Scanner scanner = new Scanner("7 December\n1\n2\n3\n4\n5\n6\n7\n8\n"
				+ "Math, A\tHomework 5\tHW\n\t\t\t\nSee me\n");
		readAssignments2.readAssignments(scanner, person, ThinkAway.readSemesterInfo("example/SemesterInfo.txt"));
		assertEquals(1, person.getCourse("Math, A").getAssignments().size());
	}

	@Test
	void boxDrawsThatDaysAssignmentsInTheColourOfTheirResult() throws FileNotFoundException {
		Person person = readExample();
		Course english = person.getCourse("English, B");

		BufferedImage image = drawBox(person, english, new plainDate(7, "Dec", 2026));
		boolean red = false;	// the colour of "M"
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// A single pixel of exactly that colour anywhere in the box is enough to set red.
				red |= image.getRGB(x, y) == new Color(200, 80, 80).getRGB();
			}
		}
		assertTrue(red);

		// The test expects no English assignment on 8 Dec, so every pixel must match the top-left
		// one.
		image = drawBox(person, english, new plainDate(8, "Dec", 2026));
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				assertEquals(image.getRGB(0, 0), image.getRGB(x, y));
			}
		}
	}

	static BufferedImage drawBox(Person person, Course course, plainDate pDate) {
		// The box fills the whole 140 by 64 image from its top-left corner.
		BufferedImage image = new BufferedImage(140, 64, BufferedImage.TYPE_INT_RGB);
		new HwBox(person, pDate, course, image.getGraphics(), 0, 0, 140, 64).draw();
		return image;
	}
}
