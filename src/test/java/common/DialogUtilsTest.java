package common;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DialogUtilsTest {

    @Test
    public void buildsANewFileNameOnEveryCall() {
        String first = DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg");
        String second = DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg");
        assertNotEquals(first, second);
        assertTrue(first.endsWith(".jpg") && first.length() > 4);
    }
}
