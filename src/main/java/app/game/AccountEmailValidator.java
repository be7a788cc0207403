package app.game;

public class AccountEmailValidator {
    
    public static boolean isNumericAccountEmail(String email) {
        if (!email.endsWith("@game.example")) {
            return false;
        }
        
        // Check that the part before '@' consists of digits only
        for (char c : email.split("@")[0].toCharArray()) {
            if (c < '0' || c > '9') {
                return false;
            }
        }
        
        return true;
    }
    
}
