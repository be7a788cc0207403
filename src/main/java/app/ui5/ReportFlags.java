/*
 * A mutable holder for five display flags of a report, each false until set. Every setter returns
 * this, so calls can be chained.
 */
package app.ui5;

public class ReportFlags {
	private boolean visible;
	private boolean enabled;
	private boolean selected;
	private boolean read;
	private boolean answered;

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isRead() {
		return this.read;
	}

	public boolean isAnswered() {
		return this.answered;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public ReportFlags setEnabled(boolean v) {
		this.enabled = v;
		return this;
	}

	public ReportFlags setRead(boolean read) {
		this.read = read;
		return this;
	}

	public ReportFlags setAnswered(boolean answered) {
		this.answered = answered;
		return this;
	}

	public ReportFlags setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public ReportFlags setSelected(boolean selected) {
		this.selected = selected;
		return this;
	}
}
