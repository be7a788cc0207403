/*
 * Filters a report listing by filter type. Entries in the items list are tested as opened reports
 * by their entry count, and entries in the pending list are tested as closed reports. The result
 * holds the matching items-list entries first, then the matching pending entries, each in source
 * order.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;

import java.util.List;

import app.common2.Namespaced;
import app.proto3.Messages;

public class ReportFilters {
	/**
	 * Ignores the report, so either every pending entry passes or none does.
	 */
	private static boolean matchesClosed(Messages.Config report, ReportFilterType type) {
		return type == ReportFilterType.CLOSED_REPORTS || type == ReportFilterType.ALL_REPORTS;
	}

	private static boolean matchesOpened(Messages.Config report, ReportFilterType type) {
		boolean passed = false;
		switch (type) {
			case OPENED_ANSWERED_REPORTS:
				// A report with more than one entry counts as answered and one with exactly one
				// counts as unanswered. A report with zero entries matches only ALL_REPORTS.
				passed = report.getItemCount() > 1;
				break;
			case OPENED_UNANSWERED_REPORTS:
				passed = report.getItemCount() == 1;
				break;
			case ALL_REPORTS:
				passed = true;
				break;
			case CLOSED_REPORTS:
				passed = false;
				break;
		}
		return passed;
	}

	public static Array<Messages.Config> filterReports(Messages.Response.ListPayload list, ReportFilterType type) {
		Array<Messages.Config> v = new Array<Messages.Config>();
		List<Messages.Config> items = list.getItemsList();
		for (Messages.Config i : items) {
			if (matchesOpened(i, type)) {
				v.add(i);
			}
		}
		List<Messages.Config> pending = list.getPendingList();
		for (Messages.Config i : pending) {
			if (matchesClosed(i, type)) {
				v.add(i);
			}
		}
		return v;
	}

	public static enum ReportFilterType implements Namespaced {
		ALL_REPORTS("allReports"), OPENED_ANSWERED_REPORTS("openedAnsweredReports"), OPENED_UNANSWERED_REPORTS("openedUnansweredReports"), CLOSED_REPORTS("closedReports");

		/**
		 * Returned by getName; every constant shares the "FilterType" namespace.
		 */
		private final String label;

		private ReportFilterType(String label) {
			this.label = label;
		}

		@Override
		public String getNamespace() {
			return "FilterType";
		}

		@Override
		public String getName() {
			return this.label;
		}
	}
}
