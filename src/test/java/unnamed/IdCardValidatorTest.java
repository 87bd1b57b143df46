package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The real-name check stays in force: only a well-formed ID number with a real birth date and the right check character passes. */
public class IdCardValidatorTest {

    @Test
    public void aWellFormedNumberPassesWithEitherCaseOfX() throws Exception {
        assertEquals("", IdCardValidator.validate("11010519491231002X"));
        assertEquals("", IdCardValidator.validate("11010519491231002x"));
    }

    @Test
    public void aWrongCheckCharacterAnImpossibleDateOrAShortNumberIsRefused() throws Exception {
        assertNotEquals("", IdCardValidator.validate("110105194912310021"));
        assertNotEquals("", IdCardValidator.validate("110105194913310021"));
        assertNotEquals("", IdCardValidator.validate("11010519491231"));
        assertNotEquals("", IdCardValidator.validate(null));
    }
}
