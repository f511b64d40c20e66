/*
 * Echoes up to 12 lines from standard input, stopping after a line equal to quit. For each line it
 * shows the length, the length with four-space runs replaced by a marker, up to 600 characters of
 * that text, and whether anything was replaced.
 */
import java.util.Scanner;

public class TestScanner {
	
	public static void main(String[] args) {
		read();
	}		
	
	public static void read() {
		
		Scanner scanner = new Scanner(System.in);
		
		int count = 0;
		String str = "";
		System.out.println("give lines");
		while (scanner.hasNextLine() && !str.equals("quit") && count < 12) {
			count++;
			str = scanner.nextLine();
			System.out.println(count + " Line: " + str);					
			
			String str0 = str.replaceAll("    ", "<REPLACE>");
			System.out.println("Length line " + str.length());
			int lengthTest = str0.length();
			System.out.println("Length test " + lengthTest);
			int len = Math.min(str0.length(), 600);
			System.out.println(str0.substring(0,len));
				
			System.out.println("Test String created, equal? " + str0.equals(str));

		}	
	}
	
}
