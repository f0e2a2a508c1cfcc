package com.quanelin.stub.server;

/**
 * Stand-in for the app's server: its halves of the keys generated for this project (the app's
 * halves are in MyApplication). All RSA keys are 2048-bit, Base64 of their DER form.
 */
public final class ServerKeys {
    private ServerKeys() {
    }

    /**
     * Public half (X.509) of MyApplication.privateKey: the config reply CheckActivity reads is
     * encrypted with it.
     */
    public static final String CONFIG_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj4VBiRwQi5TJZdVAVkdtfoKwAw4s5oBZM7I2z0XtLLIPZqVLZlbckiPNL0QGY9ZrCbfhrSoMVanfxQEbuVXAb+54VXG/bh4rO6YZsz6jNMvEU0lHvApFQHyoLKzoblJ3vIDBlPiPaIDDtwKztFR1V1BYbJ28nxra7hU7eh+uB+1eyA8LVtKuYq6UGjGRJ831l+0p21z3+E1AT2RsmImZP96Hxf0ANJI4Oq0r+uEIaO8nYjfro7oI4f7rUZTDcpzRMWNGmf0RJc6FmTB5qMcqxLvEepklOUW4DycoR2Idkhg3qGB4sBmXXaPqCDpc2pNTYfefMQvnTvgfRhTYt5k1vQIDAQAB";

    /**
     * Private half (PKCS#8) of MyApplication.privateImKey: room IM messages are signed with it
     * (SHA1WithRSA, signature in Base64; RSASignature.doCheck checks them).
     */
    public static final String IM_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDL0ZQo20jSzHYWJG1L6U7mkmGgV1gX1GMHPoIQ42uYLwid/66frZ5f3e2r6BUsMf3CsBVv/ZQ+G0+VyooekRrad1unLMX/KbP8Q1bj3CLrQ2cuDygEACg9WyPpmcLWRujFA4BUF8PK1iaK+FPyNjPMcagbQ1/yEE+arD68bJxqhnh5fLR2Ws8s5eaMDEat5c5uQHIQ3kuXwAKQofbDwem6FqTOKVVbxkEXFwtPaFJy8fwvCeqoOUMqWWuxp4px3gksyKIHnfhdu6Cwfjy5+qeM4wlzisuVR06AW4YjhcBSegqUZjhBivKkioDzPflPQfyPhMw7yR+fL1lTPHUxR3lpAgMBAAECggEAAhMzcCc2XTYJbDreoCeYiZVQguCXbsusiUFNc0T7c7sj2hxFT6PFprR0frFAI5kWhtNCg/ISaVT0w8HCKPhBdvCrjqlwfRiUYri1SLXVUaztSZ02zd6fX5Y0U1og7zadg0xLM8qiUB1LcGisOHKtPD3lJXI+HBw8JpHDGZQ8qJgf+D7dnsThJ0yx9ALJlAVlmqdN6EDBVcBt3CONhrCauM6l8kZHvmjHoxitHR/8VnwVz2/YDdILh0s5Luj4zf0dGHgKRhkgGln5wrXclj6LbxdCLKg/QSNt5ygECIz5kJRghbLG6KmWPQvB9cHOmzt4Fg8iSuMddJHfgld9xnXzgQKBgQDtR5L91I9ujmoUWClkrcXG8Shv+8fBQRknwP7CvkN5EyHpTi7ULFt0PtrymOcpMEnWGmC99rJJQgtw6e4NmAQ2399tMbL2dTmZ7oA4MJu/Yz44A4zODIhLlg+vmm8sztBqdev3m2LUVl2E9ckSIz54TdcguPptisfnYexuF3nugQKBgQDb5i6CUZqNAp7U467b3vpEklf7Fw5acFJN+K17xiKg5yVMsQ036HEY5PfUz/tM29ugKj+BAoLs7IIrhXZ707H7QmtcA8JrUcjCBa6sCjEJI8x1xLCA1NqOn/SzMdgJ6ME7Lhwk0qqL5LHl6AcLcoT8Mj8UrnB/I1qTxMXKh0Zm6QKBgQDVSyG3SvwkRaDV6OpMtmizDNVs1Mgb0IjsU3CvXpkInUo+jylJURZkyJvIt+oT/HRjIhMUsE5TzCq8tYxoa95d9aDCZ4qYQYgl918LI6bdxDiJ4acREfLy/1HaaNjHTqHLEXWsfuG4PmqSut6kj0n4mwBnSeDT140bUctWq4PQAQKBgGTBFtZHJZUuei/5EolTpT/9/aniaoUtqchoBLUNl5g50HFPPks7iXZqktNDaFVS91JviSFHUU3VH99pC1y5JneFe0NxxYb+tgmQKPRSxxz09h2PvX+KB4oJ6EiiseX4a3D+M477p4DpjElXAsNP+XbEXvrO4mSegkXqhuXBDZThAoGAaJhto4FkL9Tr/kNl6I6n4Y9XkYU+oh4QyNL48j5BTAA1MWyDt1mCbGma66UL8dzxo6aBM11/Z0r4tKZLROSJubWblZtOFqL2Gg8oMcLgb2u47EW75QFeUVWvnPUFWxgM+6DLudtTmwNMLN27HrQXL6P/4gD5ieJJnESRKKM2oJs=";

    /**
     * The AES key of MyApplication.urlKey (16 characters, UTF-8 bytes as the key): room stream
     * addresses are encrypted with it (AES/ECB/PKCS5Padding, Base64), as AESUtil.decrypt reads.
     */
    public static final String URL_KEY = "txN6XpdJ9F1WgGk0";
}
