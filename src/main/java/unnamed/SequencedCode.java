package unnamed;

/**
 * Sequence per flow
 *
 */
public class SequencedCode {
    /**
     * code id
     */
    public String code;
    /**
     * value
     */
    public String value;
    /**
     * sequence
     */
    public int sequence = -1;
    /**
     * 단계. 기본값을 -1로 설정한다.
     */
    public int level = -1;
    /**
     * 재시도 횟수
     */
    public int retries = 0;

    /**
     * Instantiates a new Sequenced code.
     *
     * @param code  CODE
     * @param value VALUE
     */
    public SequencedCode(String code, String value) {
        super();
        this.code = code;
        this.value = value;
        if (null != this.code) {
            if (0 > this.sequence) {
                int end = code.length();
                int start = end - 1;
                this.sequence = Integer.parseInt(code.substring(start, end)) + 1;
            }
        }
    }

    /**
     * Reset.
     */
    public void reset() {
    }

}
