/*
 * Derives an eight-letter key from the name of the user running the process: main reads that name
 * from the system's id command, and secretKey lowercases it, hashes it with SHA-256 and joins its
 * first two characters to six letters drawn from the digest.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Arrays;

public class HashMachine {
	
	private final int LENGTH_HASH = 6;
	private final int ALPHABET_SIZE = 26;
	private final int ASCII_A = 97;
	
	public int aValue;
	
	// Maps each of the first LENGTH_HASH bytes to a lowercase letter
	private String toAsciiString(byte[] bytes) {
		char[] chars = new char[LENGTH_HASH];
		
		for(int i = 0; i < LENGTH_HASH; i++) {
			// Bytes are signed, and Java's remainder keeps the sign, so negatives are shifted up:
			// byte -3 gives -3, then 23, then 'x'.
			int letter = bytes[i];
			
			letter = letter % ALPHABET_SIZE;
			if (letter < 0) {
				letter = letter + ALPHABET_SIZE;
			}
			
			chars[i] = (char) (letter + ASCII_A);
		}
		
		return new String(chars);
	}
	
	public String secretKey(String text) {
		
		if(text == null)
			return "ERROR: Input text to secretKey() function can not be null";
		
		text = text.toLowerCase();
		
		byte[] digest = null;
		
	    try {
	    	
	        MessageDigest md = MessageDigest.getInstance("SHA-256");
	        md.update(text.getBytes("UTF-8"));
	        digest = md.digest();
	        
	        digest = Arrays.copyOfRange(digest, 0, LENGTH_HASH);
	        String hash = toAsciiString(digest);
	        
	        // Text shorter than two characters makes substring throw, which the catch below turns
	        // into a null result.
	        return text.substring(0, 2) + hash;
	        
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    
	    return null;
	}
	
	private String getCurrentUser() {
		String[] cmd = {"id", "-u", "-n"};
		
		String response = null;
	    Process p;
	    
		try {
			p = Runtime.getRuntime().exec(cmd);
			BufferedReader input =
	                new BufferedReader(new InputStreamReader(p.getInputStream()));
	
			// Only the first output line is read; this stays null if exec fails.
			response = input.readLine();
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	    return response;
	}
	
	public static void main(String[] args) {
		
		HashMachine hasher = new HashMachine();
		String user = hasher.getCurrentUser();
		System.out.println(hasher.secretKey(user));
	}
}
