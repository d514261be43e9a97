/*
 * Wraps a single Alert, which carries an answer count, an int type, a day count and a card type's
 * id, name and discount; the wrapper only stores and returns that Alert.
 */
package com.selmelin.student.data.module;

import java.io.Serializable;

public class AlertBean {

	private Alert data;

	public void setData(Alert data) {
		this.data = data;
	}

	public Alert getData() {
		return data;
	}

	/**
	 * Only this nested class is Serializable, and being static it holds no hidden reference to an
	 * AlertBean, so it serializes on its own; with no serialVersionUID declared, the JVM computes
	 * one from the class shape, so changing fields changes it.
	 */
	public static class Alert implements Serializable {
		private int answerTimes;
		private int type;
		private int day;
		private String cardTypeId;
		private String cardTypeName;
		private String discount;

		public void setAnswerTimes(int answerTimes) {
			this.answerTimes = answerTimes;
		}

		public int getAnswerTimes() {
			return answerTimes;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setDay(int day) {
			this.day = day;
		}

		public void setCardTypeId(String cardTypeId) {
			this.cardTypeId = cardTypeId;
		}

		public void setCardTypeName(String cardTypeName) {
			this.cardTypeName = cardTypeName;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public int getType() {
			return type;
		}

		public int getDay() {
			return day;
		}

		public String getCardTypeId() {
			return cardTypeId;
		}

		public String getCardTypeName() {
			return cardTypeName;
		}

		public String getDiscount() {
			return discount;
		}
	}
}
