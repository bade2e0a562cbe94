package cs015.prj.TASafeHouseSupport;

class ErrorManager {
	/**
	 * Output goes to standard error. Lines wrap near 80 columns under an "ERROR: " prefix. A null
	 * message throws NullPointerException from split.
	 */
	static void printError(Object caller, String message) {
		printMessageWithPrefix(caller, "ERROR: ", message, 80);
	}
	
	private static void printMessageWithPrefix(
			Object caller, 
			String prefix, 
			String message,
			int charsPerLine) {
		// TODO Add caller to prefix 
		
		String[] words = message.split(" ");
		String currentLine = prefix;
		int charsSoFar = prefix.length();
		
		for (String word : words) {
			// Each word counts with its trailing space, so a line stays within charsPerLine. A
			// word longer than that still prints whole on its own line.
			if (charsSoFar + word.length() >= charsPerLine) {
				System.err.println(currentLine);
				
				currentLine = "";
				charsSoFar = 0;
				
				// Add a space for each char in initial prefix to indent printing
				for (int i = 0; i < prefix.length(); ++i) {
					currentLine += " ";
					++charsSoFar;
				}
				currentLine += word + " ";
				charsSoFar += word.length() + 1;
			}
			else {
				currentLine += word + " ";
				charsSoFar += word.length() + 1;
			}
		}
		
		// Print last (or only) line
		System.err.println(currentLine);
	}
	
}
