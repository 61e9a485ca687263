/*
 * Returns true from 15 December through 15 January inclusive, using the current local date.
 */
package eotw.procedures;

import java.util.Calendar;
import java.util.Map;

public class EventNewYearConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Calendar.MONTH counts from 0, so adding 1 makes December 12 and January 1.
		return ((Calendar.getInstance().get(Calendar.MONTH) + 1) == 12 && Calendar.getInstance().get(Calendar.DATE) >= 15)
				|| ((Calendar.getInstance().get(Calendar.MONTH) + 1) == 1 && Calendar.getInstance().get(Calendar.DATE) <= 15);
	}

}
