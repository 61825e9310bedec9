// Stand-in for Forestry (bee host mod): a set of current errors.
package forestry.api.core;

import java.util.Set;

public interface IErrorLogic {
    /** Adds the error when condition holds, else removes it; returns condition. */
    boolean setCondition(boolean condition, IError error);

    boolean contains(IError error);

    boolean hasErrors();

    void clearErrors();

    short[] toArray();

    void fromArray(short[] data);

    Set<IError> getErrors();
}
