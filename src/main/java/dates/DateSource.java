package dates;

import java.time.LocalDate;

public final class DateSource {
    public static LocalDate today() {
        return LocalDate.now();
    }
}
