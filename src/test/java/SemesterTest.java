/*
 * Checks how readSemesterInfo fills a Semester, and how weeks are found from it and paged forward
 * and back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;

import org.junit.jupiter.api.Test;

class SemesterTest {

	@Test
	void readsSemesterInfoOrTakesTheDefaults() throws FileNotFoundException {
		Semester fall = ThinkAway.readSemesterInfo("example/SemesterInfo.txt");
		assertEquals(1, fall.getSemesterNumber());
		assertTrue(fall.getFirstDate().equals(new plainDate(8, "Sep", 2026)));

		// A path with no file still yields a Semester, carrying the defaults checked below.
		Semester defaults = ThinkAway.readSemesterInfo("no/SemesterInfo.txt");
		assertEquals(2, defaults.getSemesterNumber());
		assertTrue(defaults.getFirstDate().equals(new plainDate(5, "Jan", 2015)));
	}

	@Test
	void weekRunsMondayToFriday() throws FileNotFoundException {
		Semester fall = ThinkAway.readSemesterInfo("example/SemesterInfo.txt");
		Week week = fall.getWeek(new plainDate(9, "Dec", 2026));
		assertTrue(week.getDateFromWeekday(1).equals(new plainDate(7, "Dec", 2026)));
		assertTrue(week.getDateFromWeekday(5).equals(new plainDate(11, "Dec", 2026)));
		// The first date, Tuesday 8 Sep, sits in the week of Monday 7 Sep; 7 Dec is 91 days later,
		// so 91 / 7 + 1 = 14.
		assertEquals(14, week.getActiveWeekNum());

		// Saturday belongs to the week before, Sunday to the week after
		assertTrue(fall.getWeek(new plainDate(12, "Dec", 2026)).getDateFromWeekday(1).equals(new plainDate(7, "Dec", 2026)));
		assertTrue(fall.getWeek(new plainDate(13, "Dec", 2026)).getDateFromWeekday(1).equals(new plainDate(14, "Dec", 2026)));
	}

	@Test
	void pagesWeeksAcrossMonthEnds() throws FileNotFoundException {
		Semester fall = ThinkAway.readSemesterInfo("example/SemesterInfo.txt");
		Week next = fall.getWeek(new plainDate(30, "Sep", 2026)).getNextWeek();
		assertTrue(next.getDateFromWeekday(1).equals(new plainDate(5, "Oct", 2026)));
		// Wednesday 30 Sep lies in the week of 28 Sep, and the next Monday, 5 Oct, is 28 days
		// after 7 Sep, so 28 / 7 + 1 = 5.
		assertEquals(5, next.getActiveWeekNum());

		// paged back before the semester's first week
		Week before = fall.getWeek(new plainDate(8, "Sep", 2026)).getPreviousWeek();
		assertTrue(before.getDateFromWeekday(1).equals(new plainDate(31, "Aug", 2026)));
		// 31 Aug is one week before the first Monday, so the count drops to 0.
		assertEquals(0, before.getActiveWeekNum());
	}
}
