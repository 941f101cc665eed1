/*
 * Checks that prepareError makes an error of the module's Error type from a message alone: the
 * error has no cause, and its detail map is empty and refuses put.
 */
package ballerina.cache._3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ballerina.cache._3.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.Test;

public class cache_errorsTest {
    @Test
    public void prepareErrorBuildsModuleErrorWithReadOnlyEmptyDetail() {
        ErrorValue error = cache_errors.prepareError(new Strand(), StringUtils.fromString("Key not found"));
        assertEquals("Key not found", error.getMessage());
        assertNull(error.getCause());
        // assertSame requires the type to be the module's shared constant itself, not merely an
        // equal type.
        assertSame($_typeref_type_constants.$typeRefType$Error, error.getType());
        MapValue details = (MapValue) error.getDetails();
        assertTrue(details.isEmpty());
        // A frozen MapValue throws ErrorValue on put, so this assertion passes only when the
        // details are frozen.
        assertThrows(ErrorValue.class, () -> details.put(StringUtils.fromString("k"), 1L));
    }
}
